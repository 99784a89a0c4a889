/*
 * A PhotoView that adds one check on top of the library's zoom and pan: whether the drawn image's
 * top edge has moved above the view's top.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * 可缩放的图片；另可判断长图是否停在顶部
 */
public class MyPhotoView extends PhotoView {

    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 显示区域的上边是否在视图顶部（没有往下滚动过）；没有图片时为 true
     */
    public boolean displayRectIsFromTop() {
        RectF rect = getDisplayRect();
        // The display rect is in view coordinates, so a negative top means the image has been
        // zoomed or panned upward past the view's upper edge.
        return rect == null || rect.top >= 0f;
    }
}
