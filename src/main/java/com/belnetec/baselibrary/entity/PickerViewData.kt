/*
 * Picker option whose label feeds the wheel, with nested child options and a flag that blanks its
 * result text.
 */
package com.belnetec.baselibrary.entity

import com.contrarywind.interfaces.IPickerViewData

class PickerViewData(
    var position: Int,
    var type: String?,
    var text: String?,
) : IPickerViewData {

    var displayText = true

    /**
     * Must be assigned before it is read, or the lateinit access throws.
     */
    lateinit var inside: List<PickerViewData>

    override fun getPickerViewText(): String? {
        return text
    }

    val resultText: String?
        get() {
            return if (displayText) text else ""
        }

    fun setDisplay(display: Boolean): PickerViewData {
        displayText = display
        return this
    }
}
