/*
 * Gives the nested-scroll helper its first child. If that child is a Banner, it returns the
 * Banner's inner ViewPager2 instead, after turning off the Banner's own touch interception.
 */
package com.belnetec.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.youth.banner.Banner

/**
 * 嵌套滚动兼容，子View为Banner时作用于其内部的ViewPager2
 */
open class FastBannerNestedScrollCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FastNestedScrollCompat(context, attrs, defStyleAttr) {
    override fun getChild(): View? {
        var child: View? = null
        if(childCount >0){
            child = getChildAt(0)
            if(child is Banner<*, *>){
                // Interception is switched off again each time the child is fetched.
                child.setIntercept(false)
                child = child.viewPager2
            }
        }
        return child
    }
}
