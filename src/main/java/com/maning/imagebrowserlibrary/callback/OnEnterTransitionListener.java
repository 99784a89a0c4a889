/*
 * Callback that receives the loaded cover view for the opening item.
 */
package com.maning.imagebrowserlibrary.callback;

import android.view.View;

public interface OnEnterTransitionListener {
    /**
     * 初始化ImageView之后触发
     */
    void onEnterTransition(View imageView);
}
