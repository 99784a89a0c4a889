/*
 * Base activity that adds app-language handling, portrait orientation, a loading dialog, camera
 * and gallery picking, immersion bar setup and optional swipe-back to BaseMvvmActivity. onCreate
 * runs the orientation hook before the superclass. It then sets TAG, creates the swipe-back helper
 * when isSwipeBack returns true, requests portrait, and registers the NetworkStateManager instance
 * as a lifecycle observer. The loading dialog is tracked only by its tag in the support fragment
 * manager. showDialogView, getLoadingDialogFragment, dismissDialogView and onDestroy all look it
 * up there.
 */
package com.belnetec.common.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnetec.common.R;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.manager.NetworkStateManager;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ActivityHook;
import com.belnetec.devpkg.utils.language.LanguageManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.util.PictureUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class BaseLiveActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity<V, VM> implements Immersion, SwipeBackActivityBase {

    private static final int REQUEST_CODE_SETTING = 1;

    protected String userId;


    private SwipeBackActivityHelper mHelper;

    protected static final String LOADING_ACTIVITY_TAG = "loadingDialogFragment_activity";


    /**
     * Hook for subclasses to read extras. initDataBeforeView calls it with the activity's intent,
     * and the base version reads nothing.
     */
    protected void getIntentInfo(Intent intent) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the hook is in place before the superclass sets up the
        // activity.
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        // When isSwipeBack returns false, mHelper stays null, and every swipe-back member below
        // checks for that.
        if (isSwipeBack()) {
            initSwipeBackHelper();
        }
        setScreenOrientation();
        getLifecycle().addObserver(NetworkStateManager.getInstance());
    }

    public void setScreenOrientation(){
        // On API 26 the orientation request is skipped entirely. On other levels, an exception
        // from the request is caught and printed, so onCreate still finishes.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            return;
        }
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        getIntentInfo(getIntent());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The stored app language is applied after the base context is attached.
        // onConfigurationChanged applies it again on each configuration change.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // 保存原有的uiMode
            int uiMode = overrideConfiguration.uiMode;
            // The override is replaced with the base context's configuration, keeping only the
            // caller's uiMode. Everything else therefore matches the base resources. A null
            // override passes straight through to the superclass.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            // 恢复uiMode
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the layout-resource overload starts the immersion bar, and it does so after the
        // content has been set.
        initImmersionBar();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openCamera(List<LocalMedia> selectedList, Observer<ArrayList<LocalMedia>> observer) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(0, Manifest.permission.CAMERA);
        // Only the camera permission is requested. The camera opens in the grant callback, and a
        // denial goes to the interface's default onDenied.
        PermissionChecker.requestPermission(
                this,
                new PermissionInterceptor(),
                new PermissionResultCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean all) {
                        // All media types are allowed, and the caller's selected list is passed
                        // on. Results reach the observer through PictureUtil, tied to
                        // getLifecycleModel().
                        PictureUtil.Config config = new PictureUtil.Config()
                                .chooseMode(SelectMimeType.ofAll())
                                .selectedList(selectedList);
                        PictureUtil.openCamera(BaseLiveActivity.this, config, getLifecycleModel(), observer);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean never) {
                        PermissionResultCallback.super.onDenied(permissionsDenied, never);
                    }
                }, permissions.toArray(new String[0]));

    }

    public void openGallery(PictureUtil.Config config, Observer<ArrayList<LocalMedia>> observer) {
        PictureUtil.openGallery(this, config, getLifecycleModel(), observer);
    }

    /**
     * Coarse and fine location, kept together for subclasses to request.
     */
    protected String[] locationPermission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    CommonDialogFragment permissionDialog;


    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the superclass tears the activity down.
        dismissDialogView();
        super.onDestroy();
    }

    @Override
    public void showDialogView(IDialog dialog) {
        // Any dialog already under the tag is dismissed first, so the new one replaces it.
        LoadingDialogFragment current = getLoadingDialogFragment();
        if (current != null) {
            current.dismiss();
        }
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        // With a null dialog the fragment keeps its defaults and, having no tip message, hides the
        // tip text.
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        loadingDialogFragment.show(getSupportFragmentManager(), LOADING_ACTIVITY_TAG);
        // Runs the queued dismiss and show immediately, so a dismissDialogView that follows right
        // away finds the new fragment by its tag.
        getSupportFragmentManager().executePendingTransactions();
    }

    protected LoadingDialogFragment getLoadingDialogFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LOADING_ACTIVITY_TAG);
        // Returns null when nothing is under the tag, or when the fragment there is of another
        // type.
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }

    @Override
    public void dismissDialogView() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LOADING_ACTIVITY_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
    }

    // ---------------------------------------------startRegion 侧滑返回相关-------------------------------------------------------
    /**
     * 是否开启侧滑返回
     */
    protected boolean isSwipeBack() {
        return false;
    }

    protected void initSwipeBackHelper() {
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mHelper != null) {
            mHelper.onPostCreate();
        }
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        // Falls back to the swipe-back helper's lookup only when the normal search finds nothing
        // and the helper exists.
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Returns null when swipe-back is off. That makes setSwipeBackEnable and
        // scrollToFinishActivity do nothing.
        return mHelper == null ? null : mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        if (getSwipeBackLayout() != null) {
            getSwipeBackLayout().setEnableGesture(enable);
        }

    }

    @Override
    public void scrollToFinishActivity() {
        if (getSwipeBackLayout() != null) {
            // The activity is made translucent before the slide-out begins.
            Utils.convertActivityToTranslucent(this);
            getSwipeBackLayout().scrollToFinishActivity();
        }
    }

    // ---------------------------------------------endRegion-------------------------------------------------------

}
