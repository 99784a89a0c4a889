package com.belnetec.recyclerhelper.skeleton

/**
 * 骨架屏抽象
 *
 */
interface SkeletonScreen {

    /**
     * 显示骨架屏
     */
    fun show()

    /**
     * 隐藏骨架屏
     */
    fun hide()
}
