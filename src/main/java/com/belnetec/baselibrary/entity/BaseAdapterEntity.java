/*
 * Multi-type adapter item: it extends QuickMultipleEntity with a flag saying whether more items
 * can be loaded. Its constructors forward the item type, the span size and an optional title or
 * resource id to the parent. Both setters return this typed as BaseAdapterEntity, so chained calls
 * keep the subtype.
 */
package com.belnetec.baselibrary.entity;

/**
 * <p>
 * 描述：多种Item的Model
 * </p>
 */
public class BaseAdapterEntity<T> extends QuickMultipleEntity<T> {

    /**
     * Defaults to false until setCanLoadMore is called.
     */
    private boolean isCanLoadMore;

    public BaseAdapterEntity(int itemType, int spanSize, String title) {
        super(itemType, spanSize, title);
    }

    public BaseAdapterEntity(int itemType, int spanSize, int resId) {
        super(itemType, spanSize, resId);
    }

    public BaseAdapterEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    /**
     * Returns this so the call can be chained with titleEntity and setRealEntity.
     */
    public BaseAdapterEntity<T> setCanLoadMore(boolean canLoadMore) {
        isCanLoadMore = canLoadMore;
        return this;
    }

    public boolean isCanLoadMore() {
        return isCanLoadMore;
    }

    /**
     * Covariant override: the parent does the work and its return value is discarded in favour of
     * this.
     */
    @Override
    public BaseAdapterEntity<T> titleEntity(TitleEntity titleEntity) {
        super.titleEntity(titleEntity);
        return this;
    }

    @Override
    public BaseAdapterEntity<T> setRealEntity(T realEntity) {
        super.setRealEntity(realEntity);
        return this;
    }
}
