package com.belnetec.picture.lib.callback;

import android.view.View;

/**
 * 目的 : 回调接口，当fragment进出动画执行完毕后回调
 */
public interface OnEnterTransitionListener {
    /**
     * 进入或退出动画完成后执行
     */
    void onEnterTransition(View fromPosition,boolean isOKCallback,boolean isHide,boolean isCallBackRecyclerView);
}
