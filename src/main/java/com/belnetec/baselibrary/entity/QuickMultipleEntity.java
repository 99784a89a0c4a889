/*
 * Wraps one item of a multi-type list: a final item type, a mutable span size, an optional title
 * and a typed real entity. Every constructor chains to the two-argument one, so itemType and
 * spanSize are always set first. The title variants then attach a TitleEntity built from a string
 * or from an int id. extData is untyped and also serves as a selection flag.
 */
package com.belnetec.baselibrary.entity;

public class QuickMultipleEntity<T> implements MultiItemEntity {

    public static final int TYPE_TEXT_TITLE = 1;
    public static final int TYPE_FOLLOW_AND_FANS = 100;
    public static final int HEADER_VIEW = 100010;
    /**
     * The only negative constant, so it cannot collide with the positive types above.
     */
    public static final int SPACE_TYPE = -1;

    private final int itemType;
    private int spanSize;
    private Object extData;
    private TitleEntity titleEntity;
    private T realEntity;

    public QuickMultipleEntity(int itemType, int spanSize, String title){
        this(itemType,spanSize);
        this.titleEntity = new TitleEntity(title);
    }

    public QuickMultipleEntity(int itemType, int spanSize, int titleId){
        this(itemType,spanSize);
        this.titleEntity = new TitleEntity(titleId);
    }

    public QuickMultipleEntity(int itemType, int spanSize){
        this.itemType = itemType;
        this.spanSize = spanSize;
    }


    public T getRealEntity() {
        return realEntity;
    }

    public QuickMultipleEntity<T> setRealEntity(T realEntity) {
        this.realEntity = realEntity;
        return this;
    }


    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public String getContent() {
        if(titleEntity == null){
            // When no title is set, this returns the four-letter text null, not a null reference.
            return "null";
        }
        return titleEntity.getTitle();
    }

    public TitleEntity getTitleEntity() {
        return titleEntity;
    }

    public QuickMultipleEntity<T> titleEntity(TitleEntity titleEntity) {
        this.titleEntity = titleEntity;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    public Object getExtData() {
        return extData;
    }

    public boolean isSelect(){
        // Only a Boolean true counts as selected; null, false or a value of any other type gives
        // false.
        if(extData instanceof Boolean){
            return (boolean) extData;
        }
        return false;
    }
}
