package com.belnetec.baselibrary.entity

/**
 * The Int returned is the key that picks the view type, so each kind of item needs a distinct
 * value.
 */
interface MultiItemEntity {

    /**
     * Item type
     * @return
     */
    fun getItemType(): Int
}
