/*
 * Turns settings for an inline image into a list of text spans. The fluent setters each store one
 * nullable setting and return the same instance, so calls can be chained before getSpans reads
 * them all. getSpans sizes the drawable and wraps it in an InsetDrawable when any padding is
 * nonzero. It returns any extra spans, then the image span, then an optional click span, in that
 * order. getSpans writes width and height back, so later calls see those values.
 */
package com.belnetec.devpkg.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.belnetec.devpkg.app.ResourceWrap

/**
 * Data-class equality and hashCode cover only drawable, because every other setting is declared in
 * the body.
 */
data class FastImageSpanStyle(var drawable: Drawable?){
    constructor(context: Context, drawableRes: Int): this(
        ResourceWrap.getDrawable(context,drawableRes))

    /**
     * Shared padding, used for any side whose own value is null.
     */
    var padding:Int? = null
    var paddingLeft:Int? = null
    var paddingRight:Int? = null
    var paddingTop:Int? = null
    var paddingBottom:Int? = null

    var width: Int? = null
    var height: Int? = null

    /**
     * Only false selects bottom alignment; null and true both give the centred span.
     */
    var enableVerticalCenterImage: Boolean? = null

    var extSpans: List<CharacterStyle>? = null

    var onClick:((view:View)-> Unit)? = null

    fun drawable(drawable: Drawable):FastImageSpanStyle {
        this.drawable = drawable
        return this
    }

    fun width(width:Int):FastImageSpanStyle {
        this.width = width
        return this
    }

    fun height(height:Int):FastImageSpanStyle {
        this.height = height
        return this
    }

    fun enableVerticalCenterImage(enable:Boolean):FastImageSpanStyle {
        this.enableVerticalCenterImage = enable
        return this
    }

    fun padding(padding:Int):FastImageSpanStyle {
        this.padding = padding
        return this
    }

    fun paddingLeft(paddingLeft:Int):FastImageSpanStyle {
        this.paddingLeft = paddingLeft
        return this
    }

    fun paddingRight(paddingRight:Int):FastImageSpanStyle {
        this.paddingRight = paddingRight
        return this
    }

    fun paddingTop(paddingTop:Int):FastImageSpanStyle {
        this.paddingTop = paddingTop
        return this
    }

    fun paddingBottom(paddingBottom:Int):FastImageSpanStyle {
        this.paddingBottom = paddingBottom
        return this
    }

    fun paddingBottom(extSpans:List<CharacterStyle>):FastImageSpanStyle {
        this.extSpans = extSpans
        return this
    }

    fun getSpans():List<CharacterStyle> {
        val styles: MutableList<CharacterStyle> = ArrayList()
        // With no drawable the list comes back empty, even if extSpans or onClick are set.
        val drawable = this.drawable?: return styles

        // If either size is missing, both are replaced by the intrinsic size and stored. For
        // example, width 40 with height null loses the 40.
        if (width == null || height == null) {
            width = drawable.intrinsicWidth
            height = drawable.intrinsicHeight
        }
        val _width = width ?: return styles
        val _height = height ?: return styles
        drawable.setBounds(0, 0, _width, _height)

        // each side falls back to the common padding, then to 0
        val _paddingLeft = paddingLeft?:padding?:0
        val _paddingRight = paddingRight?:padding?:0
        val _paddingTop = paddingTop?:padding?:0
        val _paddingBottom = paddingBottom?:padding?:0
        var _drawable = drawable

        if (_paddingLeft!=0 || _paddingRight!=0 || _paddingTop!=0 || _paddingBottom!=0){
            // The inset wrapper grows by the padding. For example, a 40x30 image with paddingLeft
            // 4 and padding 2 gets insets 4, 2, 2, 2 and bounds 46x34.
            _drawable = InsetDrawable(drawable,_paddingLeft,_paddingTop,_paddingRight,_paddingBottom)
            _drawable.setBounds(0, 0, _width + _paddingLeft + _paddingRight, _height + _paddingTop + _paddingBottom)
        }

        extSpans?.let {
            styles.addAll(it)
        }

        styles.add(if (enableVerticalCenterImage == false)
            ImageSpan(_drawable, ImageSpan.ALIGN_BOTTOM)
        else
            CenterAlignImageSpan(_drawable, 2)
        )

        // The click span calls whatever onClick holds at click time, not at build time.
        onClick?.let {
            styles.add(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick!!.invoke(widget)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                }
            })
        }
        return styles
    }
}
