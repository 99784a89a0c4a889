package com.belnetec.devpkg.utils.selectable_text;

/**
 * Description: <文本选择监听><br>
 */

public interface OnSelectListener {
    /**
     * 文本被选中时回调
     * @param selectedText 选中的文本
     */
    void onTextSelected(CharSequence selectedText);
}
