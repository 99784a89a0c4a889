/*
 * Holds one picker option: its position, the text the picker shows, and nested child options.
 */
package com.belnetec.week8.entity

import com.contrarywind.interfaces.IPickerViewData

class PickerViewData(var positon: Int, text: String) : IPickerViewData {
    var text: String = ""
    /**
     * Must be assigned before it is first read, or the access throws.
     */
    lateinit var inside: List<PickerViewData>

    override fun getPickerViewText(): String {
        return this.text
    }


    init {
        this.text = text
    }

}
