/*
 * Contract for items whose selection can be read and set; by default tags are not stored, getTag
 * returns null and selection is always enabled.
 */
package com.belnetec.recyclerhelper.entity;

public interface ISelect {
    boolean isItemSelected();
    void setItemSelect(boolean isSelect);

    default void setTag(String tag){
    }

    default String getTag(){
        return null;
    }

    default boolean isSelectEnable(){
        return true;
    }

    default void setSelectEnable(boolean selectEnable){
    }
}
