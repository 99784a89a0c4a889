/*
 * Base activity for picture preview screens. Before views are built it takes the preview media
 * list from PicturePreviewConfig, and it keeps the preview positions that subclasses read and
 * update. A static helper uses reflection to rewrite the shared-element names an activity will use
 * on exit. A lazily created loading dialog is shown and hidden through two guarded methods that
 * swallow their exceptions.
 */
package com.belnetec.week8.logic.picture;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.picture.lib.PicturePreviewConfig;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PictureBaseActivity<V extends ViewDataBinding,VM extends Week8ViewModel> extends BaseWeek8Activity<V,VM> {

    /**
     * 预览图片的集合
     */
    protected List<LocalMedia> selectionMedias = new ArrayList<>();
    /**
     * 预览开始位置
     */
    protected int enterPosition;
    /**
     * 预览当前位置
     */
    protected int curPosition;
    /**
     * 预览图片开始下标
     */
    protected int mStartIndex;
    /**
     * 预览图片结束下标
     */
    protected int mEndIndex;

    /**
     * Created on the first showPleaseDialog call and reused afterwards; dismissDialog drops it
     * when dismissing throws, so the next show builds a new one.
     */
    protected PictureLoadingDialog mLoadingDialog;


    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Replaces the empty list set at the field with the shared preview list, before any view
        // that reads it is built.
        selectionMedias = PicturePreviewConfig.getPreviewMediaList();
    }

    /**
     * Writes only the transition names (the second value of each pair) into the activity's hidden
     * transition state as its pending exit names; the views themselves are not read. Null or empty
     * input does nothing, and any reflection failure is caught and printed before the field is
     * written.
     */
    @SafeVarargs
    public static void updateResume(Activity activity, Pair<View, String>... sharedElements) {
        if (sharedElements != null && sharedElements.length > 0) {
            try {
                // 获取mActivityTransitionState对象，该对象存储的是与 SharedElement 相关的缓存数据
                Field activityTransitionStateField = Activity.class.getDeclaredField("mActivityTransitionState");
                activityTransitionStateField.setAccessible(true);
                Object activityTransitionState = activityTransitionStateField.get(activity);

                // mPendingExitNames字段存放的正是在该 Window 中需要绘制的所有 SharedElement 的名称
                Field pendingExitSharedElementsField = Class.forName("android.app.ActivityTransitionState").getDeclaredField("mPendingExitNames");
                pendingExitSharedElementsField.setAccessible(true);
                // 添加所有SharedElement
                ArrayList<String> names = new ArrayList<>();
                for (Pair<View, String> pair : sharedElements) {
                    names.add(pair.second);
                }
                // The old list is replaced, not merged: pairs named "a" and "b" leave exactly
                // ["a", "b"].
                pendingExitSharedElementsField.set(activityTransitionState, names);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void showPleaseDialog() {
        try {
            if (!isFinishing()) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new PictureLoadingDialog(this);
                }
                // If the dialog is already up it is dismissed and shown again, so the one instance
                // is reused either way.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissDialog() {
        if (!isFinishing()) {
            try {
                if (mLoadingDialog != null
                        && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                // Dropping the reference here makes showPleaseDialog create a fresh dialog next
                // time.
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }
}
