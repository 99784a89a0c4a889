/*
 * Starts a page through a short-lived Fragment added to a FragmentManager and forwards the outcome
 * to one ActivityResultCallback. The static launch overloads resolve an Activity, Fragment or
 * Context down to a FragmentManager, then build the fragment with the request code and Intent in
 * its arguments and the callback in a field. The launch happens in the first onResume; afterwards
 * the fragment removes itself, either directly from a result callback or through run, which
 * onActivityResult posts to the UI thread. An instance never marked by launch only removes itself,
 * and a marked one launches at most once.
 */
package com.belnetec.devpkg.base.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.devpkg.utils.ContextUtil;

/**
 * 无界面的Fragment，用于启动页面并把结果中转给回调。
 * 1.启动时传入的intent为空，则用取消的结果调用回调，并且销毁自己。
 * 2.启动的页面返回结果后调用回调，并且销毁自己。
 * 3.在run方法中把回调置空并销毁自己。
 */
public class StartActivityForResultFragment extends BaseMvvmFragment<ViewDataBinding, BaseViewModel> implements Runnable{

    public static final int DEFAULT_REQUEST_CODE = 0;
    private static final String REQUEST_CODE = "request_code";
    private static final String SUB_INTENT_KEY = "sub_intent_key";

    private boolean mRequestFlag;
    private int mRequestCode;

    private ActivityResultCallback<ActivityResult> mCallBack;
    private boolean mStartActivityFlag;

    /**
     * An ILauncher that is neither an Activity nor a Fragment is ignored, and the callback is not
     * called.
     */
    public static void launch(ILauncher iLauncher, int requestCode, Intent startActivityIntent, ActivityResultCallback<ActivityResult> callBack){
        if (iLauncher instanceof Activity) {
            launch((Activity) iLauncher, requestCode, startActivityIntent, callBack);
        } else if (iLauncher instanceof Fragment) {
            launch((Fragment) iLauncher, requestCode, startActivityIntent, callBack);
        }
    }

    /**
     * Works only when the Context resolves to a FragmentActivity; otherwise nothing is launched
     * and the callback is never called.
     */
    public static void launch(Context context, int requestCode, Intent startActivityIntent, ActivityResultCallback<ActivityResult> callBack){
        Activity activity = ContextUtil.getActivity(context);
        if (activity instanceof FragmentActivity){
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            launch(fragmentManager, requestCode, startActivityIntent, callBack);
        }
    }

    /**
     * Uses the child FragmentManager, so the helper is hosted by the given fragment; a null
     * fragment is ignored.
     */
    public static void launch(Fragment fragment, int requestCode, Intent startActivityIntent, ActivityResultCallback<ActivityResult> callBack){
        if (fragment != null){
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            launch(fragmentManager, requestCode, startActivityIntent, callBack);
        }
    }

    public static void launch(FragmentManager fragmentManager, int requestCode, Intent startActivityIntent, ActivityResultCallback<ActivityResult> callBack) {
        StartActivityForResultFragment fragment = new StartActivityForResultFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(REQUEST_CODE, requestCode);
        arguments.putParcelable(SUB_INTENT_KEY, startActivityIntent);
        fragment.setArguments(arguments);
        // Retained, so the callback and flags held in fields survive configuration changes, which
        // the arguments Bundle could not carry.
        fragment.setRetainInstance(true);
        fragment.setRequestFlag(true);
        fragment.setActivityResultCallback(callBack);
        fragment.attachByFragmentManager(fragmentManager);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    public void attachByFragmentManager(FragmentManager fragmentManager){
        if (fragmentManager == null){
            return;
        }
        // Committing while allowing state loss lets the add go through even after the host has
        // saved its state, at the cost of the add being lost if that state is restored.
        fragmentManager
                .beginTransaction()
                .add(this, toString())
                .commitAllowingStateLoss();
    }

    public void detachByFragmentManager(FragmentManager fragmentManager){
        if (fragmentManager == null){
            return;
        }
        fragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    public void setActivityResultCallback(ActivityResultCallback<ActivityResult> callback) {
        this.mCallBack = callback;
    }

    public void setRequestFlag(boolean flag) {
        this.mRequestFlag = flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment whose request flag was never set, such as one not built by
        // launch(FragmentManager, ...), starts nothing and just removes itself.
        if (!mRequestFlag){
            detachByFragmentManager(getParentFragmentManager());
            return;
        }
        // Set before launching, so that later onResume calls, such as on returning from the
        // started page, do not launch again.
        if (mStartActivityFlag) {
            return;
        }
        mStartActivityFlag = true;
        Bundle arguments = getArguments();
        FragmentActivity activity = getActivity();
        if (arguments != null && activity != null){
            mRequestCode = arguments.getInt(REQUEST_CODE);
            Intent subIntent = BundleUtils.getParcelable(arguments, SUB_INTENT_KEY, Intent.class);
            // A missing Intent is reported as RESULT_CANCELED with no data, before removal.
            if (subIntent == null) {
                if (mCallBack != null){
                    mCallBack.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
                }
                detachByFragmentManager(getParentFragmentManager());
            } else {
                LaunchManager.launch(this, subIntent, null, null, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (mCallBack != null){
                            mCallBack.onActivityResult(result);
                        }
                        // Removal follows the callback, so the fragment leaves the manager once
                        // the launched page has answered.
                        detachByFragmentManager(getParentFragmentManager());
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply carrying the stored request code reaches the callback here; any
        // other reply is dropped, though removal is still scheduled when the fragment has an
        // activity and arguments.
        if (resultCode == Activity.RESULT_OK && requestCode == mRequestCode) {
            if (mCallBack != null){
                mCallBack.onActivityResult(new ActivityResult(resultCode, data));
            }
        }
        Activity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity != null && arguments != null){
            activity.runOnUiThread(this);
        }
    }

    @Override
    public void run() {
        if (!isAdded()){
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null){
            return;
        }
        // The callback is cleared before removal, so any later delivery to this instance finds no
        // callback.
        ActivityResultCallback<ActivityResult> callback = mCallBack;
        mCallBack = null;
        if (callback == null){
            detachByFragmentManager(getParentFragmentManager());
            return;
        }
        getArguments();
        detachByFragmentManager(getParentFragmentManager());
    }
}
