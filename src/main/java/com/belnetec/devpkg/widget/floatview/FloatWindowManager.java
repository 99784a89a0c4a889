/*
 * Process-wide singleton that checks overlay permission, builds window layout parameters, wires
 * dragging and tracks which floating views are shown. addFloatViewToWindow is the entry point: it
 * returns early without permission, then dismisses any views already listed so the new one
 * replaces them. It then attaches a move listener that writes positions into the same LayoutParams
 * object and calls updateViewLayout. The views call add and remove on this manager from their own
 * addToWindow and remove, which keeps mShowViews in step with the window.
 */
package com.belnetec.devpkg.widget.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnetec.devpkg.utils.AppOpsUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;

import java.util.ArrayList;

public class FloatWindowManager {


    private static final String TAG = "FloatWindowManager";
    private Context mContext;
    private WindowManager mWindowManager;
    private  ArrayList<IFloatView> mShowViews;
    private static FloatWindowManager newInstance;

    private FloatWindowManager(){
        mShowViews = new ArrayList<>();
    }
    /**
     * Despite its name, this returns the one shared instance, creating it on the first call under
     * the class lock.
     */
    public static FloatWindowManager newInstance(){
        if (newInstance == null){
            synchronized (FloatWindowManager.class){
                if (newInstance == null){
                    newInstance = new FloatWindowManager();
                }
            }
        }
        return newInstance;
    }
    public void addFloatViewToWindow(IFloatView floatView) {
        if (floatView == null || floatView.getFloatView() == null){
            return;
        }
        // Only the application context is stored, so this singleton keeps no Activity.
        mContext = floatView.getFloatView().getContext().getApplicationContext();
        //23以下判断有没有权限的方法就不一样一点了
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //如果没有权限
            if (!Settings.canDrawOverlays(mContext)){
                // Without permission, the system overlay settings screen for this package is
                // opened and the view is not added, so the caller must call again once permission
                // is granted. NEW_TASK is required because an application context has no task to
                // start an activity in.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivity(intent);
                return;
            }
        }else {
            // Below API 23 the AppOps helper decides, and a refusal returns silently without any
            // prompt.
            if (!AppOpsUtils.checkOp(mContext,24)){
                return;
            }
        }
        // 获取WindowManager
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
        // Each listed view's remove unregisters itself and detaches from the window, so only the
        // new view stays shown through this path.
        if (mShowViews.size() > 0) {
            dismiss();
        }
        try {
            // 获取悬浮窗控件
            View mFloatView = floatView.getFloatView();
            // 设置LayoutParams相关参数
            WindowManager.LayoutParams windowParams = getWindowParams(mFloatView);
            // The listener starts from the computed position and shares windowParams with the
            // window, so each updateViewLayout call carries the new x and y.
            mFloatView.setOnTouchListener(new FloatViewMoveListener(new Point(windowParams.x, windowParams.y)) {

                @Override
                public void onFloatPositionChange(int x, int y) {
                    windowParams.x = x;
                    windowParams.y = y;
                    mWindowManager.updateViewLayout(mFloatView, windowParams);
                }

                @Override
                public void onTouchClick(View view) {
                    floatView.onTouchClick(view);
                }
            });
            // addToWindow lists the view in mShowViews before adding it to the window. Any
            // exception in this block is swallowed, so the caller is never told of a failure.
            floatView.addToWindow(mWindowManager, windowParams);
        } catch (Exception e) {
            // 添加窗口失败时忽略
        }
    }
    private WindowManager.LayoutParams getWindowParams(View view) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //设置窗口显示类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //窗口的属性，保持如下的窗口为非模态，焦点不获取
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //背景透明
        params.format = PixelFormat.TRANSLUCENT;
        //以左上角为坐标原点
        params.gravity = Gravity.TOP | Gravity.START;
        int margin = DensityUtil.dip2px(mContext, 12);
        int height_feed = DensityUtil.dip2px(mContext, 212);
        int width_feed = DensityUtil.dip2px(mContext, 120);
        // UNSPECIFIED lets the view report its natural size. A size of 0 in either direction falls
        // back to WRAP_CONTENT below.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width == 0 || height == 0){
            width = WindowManager.LayoutParams.WRAP_CONTENT;
            height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        //设置X轴和Y轴的位置
        params.x = 1080 - width - margin;
        params.y = 960 - height / 2;
        params.width = width;
        params.height = height;
        LogUtil.i(TAG,"width="+params.width+", height="+params.height);
        return params;
    }

    /**
     * 添加到队列
     */
    public void add(IFloatView floatView) {
        // Duplicates are not checked, so adding the same view twice lists it twice.
        mShowViews.add(floatView);
    }

    /**
     * 从队列移除
     */
    public void remove(IFloatView floatView) {
        // ArrayList.remove drops only the first matching entry.
        mShowViews.remove(floatView);
    }

    /**
     * 从队列移除浮标
     */
    public void dismiss(IFloatView floatView) {
        mShowViews.remove(floatView);
    }
    /**
     * 移除浮标
     */
    public void dismiss() {
        // remove() 会从 mShowViews 中删除自身，所以遍历副本
        for (IFloatView shownView : new ArrayList<>(mShowViews)) {
            // Each remove also detaches the view from the window when it is attached.
            shownView.remove();
        }
    }
}
