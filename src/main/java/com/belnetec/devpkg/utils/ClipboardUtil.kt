/*
 * Handles clipboard work through SystemServiceUtils.getClipboardManager, which can give null; in
 * that case each method returns an empty string, false or null, or does nothing, and never throws.
 * getSelectText copies the selected span of a TextView and returns the text as it would read after
 * a copy or a cut, while copy and getPasteText write and read plain text. The listener pair
 * registers and unregisters change callbacks on the clipboard manager.
 */
package com.belnetec.devpkg.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.TextView

object ClipboardUtil {
    private const val TAG = "ClipboardUtils"

    /**
     * 获取TextView选中文本并复制到剪切板
     * @param textView TextView
     * @param isOnCopy 是否是复制，true复制，false剪切
     * @return 复制时返回原文本，剪切时返回去掉选中部分后的文本
     */
    @JvmStatic
    fun getSelectText(textView: TextView?, isOnCopy: Boolean): String {
        textView ?: return ""

        val clipboardManager = SystemServiceUtils.getClipboardManager(textView.context)
            ?: return ""
        // The selection can run backwards, with start after end, so min and max put the two ends
        // in order; for example, start 7 and end 3 become the range 3 to 7.
        val selectionStart = minOf(textView.selectionStart, textView.selectionEnd)
        val selectionEnd = maxOf(textView.selectionStart, textView.selectionEnd)
        // A value of -1 means there is no selection or cursor; because the minimum is taken, -1
        // from either end stops here. A bare cursor (start equal to end) passes this check, so an
        // empty string is copied and the text comes back unchanged.
        if (selectionStart == -1) return ""
        Log.i(TAG, "selectionStart=$selectionStart,selectionEnd=$selectionEnd")
        val text: String = textView.text.toString()
        val substring = text.substring(selectionStart, selectionEnd)
        Log.i(TAG, "substring=$substring")
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, substring))
        return if (isOnCopy) {
            text
        } else {
            // Builds a new string and leaves the TextView untouched, so the caller must apply the
            // result; for example, "hello world" with range 0 to 6 returns "world".
            text.removeRange(selectionStart, selectionEnd)
        }
    }

    @JvmStatic
    fun copy(context: Context?, text: CharSequence?, label: CharSequence? = "Label"): Boolean {
        // Returns false without trying when no clipboard manager is available.
        SystemServiceUtils.getClipboardManager(context)?.let {
            val data = ClipData.newPlainText(label, text)
            // An exception from setPrimaryClip is swallowed and reported only as false.
            try {
                it.setPrimaryClip(data)
                return true
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * 获取剪贴板的文本
     * @param context Context
     * @return 如果剪贴板上的内容不是字符串文本，则返回null
     */
    @JvmStatic
    fun getPasteText(context: Context?): CharSequence? {
        SystemServiceUtils.getClipboardManager(context)?.primaryClip?.let {
            if (it.itemCount > 0) {
                // Reads only the first item; if that item holds no text, its text is null and that
                // null is returned.
                it.getItemAt(0)?.text.let { item ->
                    return item
                }
            }
        }
        return null
    }

    /**
     * 添加剪贴板变化的监听器
     * @param context Context
     * @param onPrimaryClipChangedListener OnPrimaryClipChangedListener
     */
    @JvmStatic
    fun addPrimaryClipChangedListener(
        context: Context?,
        onPrimaryClipChangedListener: ClipboardManager.OnPrimaryClipChangedListener?
    ) {
        // A null listener returns before the clipboard manager is looked up; removal only takes
        // effect when the same listener instance that was added is passed.
        onPrimaryClipChangedListener ?: return
        SystemServiceUtils.getClipboardManager(context)
            ?.addPrimaryClipChangedListener(onPrimaryClipChangedListener)
    }

    /**
     * 移除剪贴板变化的监听器
     * @param context Context
     * @param onPrimaryClipChangedListener OnPrimaryClipChangedListener
     */
    @JvmStatic
    fun removePrimaryClipChangedListener(
        context: Context?,
        onPrimaryClipChangedListener: ClipboardManager.OnPrimaryClipChangedListener?
    ) {
        onPrimaryClipChangedListener ?: return
        SystemServiceUtils.getClipboardManager(context)
            ?.removePrimaryClipChangedListener(onPrimaryClipChangedListener)
    }
}
