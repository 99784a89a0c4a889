/*
 * Adds a load-more flag to QuickMultipleEntity. It also overrides the chained setters to return
 * BaseAdapterEntity, so a chain such as setRealEntity(x).setCanLoadMore(true) keeps the subclass
 * type.
 */
package com.belnetec.week8.entity;

public class BaseAdapterEntity<T> extends QuickMultipleEntity<T> {


    /**
     * 标记列表是否需要加载更多
     */
    private boolean isCanLoadMore;

    public BaseAdapterEntity(int itemType, int spanSize, String title) {
        super(itemType, spanSize, title);
    }

    public BaseAdapterEntity(int itemType, int spanSize, int titleId) {
        super(itemType, spanSize, titleId);
    }

    public BaseAdapterEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    /**
     * Returns this, so the flag can be set within one construction chain; it defaults to false.
     */
    public BaseAdapterEntity<T> setCanLoadMore(boolean canLoadMore) {
        isCanLoadMore = canLoadMore;
        return this;
    }

    public boolean isCanLoadMore() {
        return isCanLoadMore;
    }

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
