/*
 * Shows a nearly full-screen bottom sheet with a grid of local media. Before loading, it asks for
 * read permission, and the user can switch albums through a dropdown anchored to the title.
 * Selections live in the config's selected result. Completing the dialog reports them to the
 * message listener and copies them into a static list that outlives the dialog. Camera captures
 * arrive either on the CAMERA_DATA event-bus key or through onActivityResult, and both paths
 * forward the returned Intent to the grid. The config and showSelect must be set before
 * initMvvmData runs, because that method reads both.
 */
package com.belnetec.picture.lib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBinding;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.picture.lib.widget.GalleryUtil;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.dialog.AlbumListPopWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.service.ForegroundService;
import com.luck.picture.lib.utils.AnimUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @describe 图片选择器弹窗
 */
public class PictureSelectorDialog extends BaseFullBottomSheetFragment<BottomPictureSelectBinding, BaseViewModel> {

    /**
     * Event-bus key whose Intent payload is treated as a camera result in initViewObservable.
     */
    public static final String CAMERA_DATA = "camera_data";

    /**
     * Returns null when the activity is not a FragmentActivity, when no fragment has the tag
     * "PictureSelectorDialog", or when the tagged fragment is another type.
     */
    public static PictureSelectorDialog findPictureSelectorFragment(Activity activity) {
        if (activity instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("PictureSelectorDialog");
            if (fragment instanceof PictureSelectorDialog) {
                return (PictureSelectorDialog) fragment;
            }
        }
        return null;
    }

    /**
     * The config goes into a plain field, not the Bundle. An instance the framework recreates
     * through the no-arg constructor therefore has a null config and falls back to the default in
     * initMvvmData.
     */
    public static PictureSelectorDialog newInstance(SelectorConfig config) {
        PictureSelectorDialog pictureSelectorDialog = new PictureSelectorDialog();
        pictureSelectorDialog.config = config;
        pictureSelectorDialog.setArguments(new Bundle());
        return pictureSelectorDialog;
    }

    /**
     * Static, so it is shared by every instance and kept after the dialog closes. onComplete
     * refills it, and the constructor's cancel listener empties it.
     */
    private static final ArrayList<LocalMedia> SELECT_RESULT = new ArrayList<>();
    private SelectorConfig config;
    /**
     * Static, so the last listener set applies to every instance.
     */
    private static OnImageAlbumListener mOnImageListener;

    public static ArrayList<LocalMedia> getMSelectedResult() {
        return SELECT_RESULT;
    }

    public static void setOnImageListener(OnImageAlbumListener onImageListener) {
        mOnImageListener = onImageListener;
    }

    /**
     * Built in initMvvmData; the arrow and title click handlers dereference it.
     */
    private AlbumListPopWindow folderWindow;
    /**
     * When false, each selection change completes at once and the complete button is made fully
     * transparent.
     */
    private boolean showSelect = true;
    private OnCameraListener onCameraListener;

    /**
     * Clears the shared static result when the dialog is cancelled, so stale picks are not read
     * later.
     */
    public PictureSelectorDialog() {
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SELECT_RESULT.clear();
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_picture_select);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // throttleFirst passes only the first click in each 1000 ms window, so a double tap
        // completes once.
        RxView.clicks(mBinding.complete).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onComplete();
                    }
                });
        // The arrow and the title open the same album dropdown. Both hide the complete button, and
        // nothing in these handlers shows it again.
        RxView.clicks(mBinding.ivArrow).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.complete.setVisibility(View.GONE);
                        folderWindow.showAsDropDown(mBinding.pictureTitle);
                    }
                });
        RxView.clicks(mBinding.pictureTitle).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.complete.setVisibility(View.GONE);
                        folderWindow.showAsDropDown(mBinding.pictureTitle);
                    }
                });

        // Lets the grid react to this fragment's lifecycle events.
        getLifecycle().addObserver(mBinding.pictureRecycler);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        if (config == null) {
            config = GalleryUtil.createDefaultConfig(false);
        }
        // The dropdown is built from the same config the grid receives below, so both agree on
        // media type.
        folderWindow = AlbumListPopWindow.buildPopWindow(getContext(), config);
        folderWindow.setOnPopupWindowStatusListener(new AlbumListPopWindow.OnPopupWindowStatusListener() {
            @Override
            public void onShowPopupWindow() {
                AnimUtils.rotateArrow(mBinding.ivArrow, true);
            }

            @Override
            public void onDismissPopupWindow() {
                AnimUtils.rotateArrow(mBinding.ivArrow, false);
            }
        });
        // Single-tap mode: the button is hidden by alpha rather than visibility, and the numbered
        // selector style from PictureUtil is applied.
        if (!showSelect) {
            mBinding.complete.setAlpha(0);
            config.selectorStyle = PictureUtil.setSelectorNumStyle(AppUtils.getApp());
        }
        mBinding.pictureRecycler.setConfig(config);
        // 4 dp side padding plus a 4-column decoration with 2.5 dp spacing. The false flag leaves
        // the outer edges without spacing.
        mBinding.pictureRecycler.setPadding(DensityUtil.dip2px(getContext(), 4), 0, DensityUtil.dip2px(getContext(), 4), 0);
        mBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getContext(), 2.5f), false));
        mBinding.pictureRecycler.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onSelectChange(boolean selectMax, LocalMedia media, ArrayList<LocalMedia> selectedResult) {
                if (!showSelect) {
                    onComplete();
                }
                mBinding.complete.setSelected(true);
            }

            @Override
            public void onLoadData(List<LocalMediaFolder> folders) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder mediaFolder) {
                // Keeps the title in step with the album picked in the dropdown.
                mBinding.pictureTitle.setText(mediaFolder.getFolderName());
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {

            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> datas) {

            }

            @Override
            public void onShowEmptyData(boolean showEmptyData) {

            }

            @Override
            public void onStartPreview(int position, boolean isExternalPreview, ArrayList<LocalMedia> previewData, @Nullable IShareElements shareElements) {
            }
        });
        // Hands the dropdown to the grid so album choices made there reach it.
        mBinding.pictureRecycler.setAlbumListPopWindow(folderWindow);
        // The permission set depends on the grid config's chooseMode, so images and videos may
        // need different permissions.
        String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(mBinding.pictureRecycler.getConfig().chooseMode);
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Data loads only after a grant; the all flag is ignored.
                mBinding.pictureRecycler.requestLoadData();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Permanent denial shows the settings prompt and opens the system permission page,
                // loading on return if granted and dismissing otherwise. A temporary denial
                // dismisses at once.
                if (never) {
                    PermissionChecker.showSettingDialog(getContext(), permissions);
                    XXPermissions.startPermissionActivity(PictureSelectorDialog.this, permissions, new OnPermissionPageCallback() {
                        @Override
                        public void onGranted() {
                            mBinding.pictureRecycler.requestLoadData();
                        }

                        @Override
                        public void onDenied() {
                            OnPermissionPageCallback.super.onDenied();
                            dismiss();
                        }
                    });
                } else {
                    dismiss();
                }
            }
        }, readWritePermissionArray);
    }

    /**
     * Needs the binding, so call it only after the view is created.
     */
    public void setAdapterData(ArrayList<LocalMedia> localMedia) {
        mBinding.pictureRecycler.setAdapterData(localMedia);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to the lifecycle owner, so no events are delivered once it is destroyed. The
        // foreground service is stopped before the Intent reaches the grid and then the optional
        // camera listener.
        LiveEventBus.get(CAMERA_DATA, Intent.class).observe(getLifecycleOwner(), new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                ForegroundService.stopService(getContext());
                mBinding.pictureRecycler.dispatchHandleCamera(intent);
                if (onCameraListener != null) {
                    onCameraListener.onTakePicture(intent);
                }
            }
        });
    }

    /**
     * The message listener gets the field config's result, while the static list is copied from
     * the grid's config. Clearing first means two picks followed by two completions leave 2
     * entries, not 4.
     */
    public void onComplete() {
        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), config.getSelectedResult());
        }
        ArrayList<LocalMedia> selectedResult = mBinding.pictureRecycler.getConfig().getSelectedResult();
        SELECT_RESULT.clear();
        SELECT_RESULT.addAll(selectedResult);
    }

    public ArrayList<LocalMedia> getSelectedResult() {
        // Returns a new empty list when no config exists yet, never null.
        return config != null ? config.getSelectedResult() : new ArrayList<>();
    }

    public void setShowSelect(boolean showSelect) {
        // Read in initMvvmData and in the selection callback, so set it before the dialog
        // initialises.
        this.showSelect = showSelect;
    }

    /**
     * The foreground service is stopped for any result code, but only RESULT_OK is forwarded to an
     * ILauncher activity and to the grid. The camera listener is not called on this path.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        ForegroundService.stopService(getContext());
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getActivity() instanceof ILauncher) {
                ((ILauncher) getActivity()).onActivityResult(result);
            }
            mBinding.pictureRecycler.dispatchHandleCamera(result.getData());
        }
    }

    /**
     * Returns silently for a null context or empty permissions; otherwise it formats the
     * always-denied message resource with a fixed text argument and toasts it with this fragment's
     * context.
     */
    public void showSettingDialog(Context context, String... permissions) {
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }
        String message = StringUtils.format(context, R.string.message_permission_always_failed, "没有读取相册权限");
        ToastUtils.show(getContext(), true, message);
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Height is the screen height minus the navigation bar minus 20 dp. For example, 2400 px
        // minus 120 px minus 60 px at density 3 gives 2220 px.
        return super.createDialogConfig().height(ScreenUtils.getScreenHeight(getContext()) - ImmersionBar.getNavigationBarHeight(getContext()) - DensityUtil.dip2px(getContext(), 20));
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    public void setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
    }

    /**
     * Callback for camera results that arrive through the CAMERA_DATA event.
     */
    public interface OnCameraListener{

        void onTakePicture(Intent data);
    }
}
