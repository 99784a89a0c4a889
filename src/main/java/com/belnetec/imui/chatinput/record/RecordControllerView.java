/*
 * Subclass of the library's record controller view that adds nothing; it only re-exposes the
 * constructors so layouts can name this package.
 */
package com.belnetec.imui.chatinput.record;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 录音手势控制视图：按住录音时跟随手指，向右滑入取消区、向左滑入另一区，并告知监听手指在哪一区松开
 */
public class RecordControllerView extends cn.jiguang.imui.chatinput.record.RecordControllerView {

    public RecordControllerView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public RecordControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
