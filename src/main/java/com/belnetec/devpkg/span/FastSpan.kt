/*
 * Static factory for an empty SpannableStringBuilder, callable from Java.
 */
package com.belnetec.devpkg.span

import android.text.SpannableStringBuilder

object FastSpan{
    @JvmStatic
    fun createSpan(): SpannableStringBuilder {
        return SpannableStringBuilder()
    }
}
