/*
 * Shows device pictures in a grid for the chat input panel, lets the user select some, and hands
 * them to the host activity as a fragment result. loadDataFromServer configures the grid and
 * requests read permission, and media loads only once that permission is granted. Selection
 * callbacks from the grid keep the send label and the burn-after-reading toggle in step with the
 * number of selected items. The send button packs the selected media, the burn flag and a type
 * code into a Bundle, then clears the selection. Preview opens PicturePreviewActivity with a
 * shared-element transition. mPosition, set from a LiveEventBus event, tells the exit transition
 * which grid cell to map back to.
 */
package com.belnetec.week8.logic.im.chatinput.panel.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.shareelement.ShareResultInfo;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.picture.lib.widget.GalleryUtil;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentPictureSelectorBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.logic.picture.PicturePreviewActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorFragment extends BaseChatBarFragment<FragmentPictureSelectorBinding, Week8ViewModel>  {
    protected ImageRecyclerView mRecyclerView;
    /**
     * Holds the adapter position of the grid item that matched the last share-result event,
     * including the camera-cell offset, or -1 when nothing matched. It starts at 0 until the first
     * event arrives. The exit shared-element mapping reads it.
     */
    private int mPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_picture_selector);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mRecyclerView = mBinding.pictureRecycler;
        // mRecyclerView is the same view as mBinding.pictureRecycler. Adding it as a lifecycle
        // observer lets it receive this fragment's lifecycle events.
        getLifecycle().addObserver(mRecyclerView);
        RxView.clicks(mBinding.tvBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Only the selected state flips here. The send handler reads it as the
                // burn-after-reading flag, while setSelectNum enables or disables the toggle
                // itself.
                mBinding.tvBurnAfterReading.setSelected(!mBinding.tvBurnAfterReading.isSelected());

            }
        });
        // throttleFirst drops further taps within one second of an accepted tap, so a quick double
        // tap sends the selection only once.
        RxView.clicks(mBinding.btSend).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                SelectorConfig config = mBinding.pictureRecycler.getConfig();
                ArrayList<LocalMedia> result = config.getSelectedResult();
                Bundle bundle = new Bundle();
                bundle.putInt("Communication_type", CommunicationManager.SEND_PICTURES_TYPE);
                bundle.putBoolean("BurnAfterReading", mBinding.tvBurnAfterReading.isSelected());
                bundle.putParcelableArrayList("Communication_data", result);
                if(getActivity() != null){
                    // The Bundle is posted on the activity's fragment manager under the request
                    // key son_to_father_requestKey. The activity receives the type code, the burn
                    // flag and the selected media list.
                    getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
                }
                // Empties the grid's selected list and redraws the grid, so the panel starts with
                // no selection after a send.
                config.getSelectedResult().clear();
                mRecyclerView.refreshData();
            }
        });

        RxView.clicks(mBinding.tvPreview).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ArrayList<LocalMedia> selectData = mBinding.pictureRecycler.getConfig().getSelectedResult();
                // Does nothing when the selection is empty. Otherwise the first selected item's
                // position picks the grid cell the preview transition starts from.
                if(!selectData.isEmpty()){
                    int selectPosition = selectData.get(0).getPosition();
                    View selectView = mBinding.pictureRecycler.getSharedElement(selectPosition);
                    ShareTransitionConfig transitionConfig = new ShareTransitionConfig(selectPosition, -1, -1);
                    PicturePreview preview = new PicturePreview<>(selectData, transitionConfig, selectView);
                    preview.setExitSharedElementCallback(false);
                    preview.setEnterSharedElementCallback(false);
                    PicturePreviewActivity.startActivityPreview(getActivity(), false, selectData, preview);
                }
            }
        });

        // When returning from a preview, this acts only if a share result is stored and no picture
        // selector dialog fragment is found. If so, and the grid cell at mPosition has a
        // transition name equal to the shared URL, the mapped names and views are replaced by that
        // single cell. The stored result is removed whenever one existed, whether or not a cell
        // matched.
        ActivityCompat.setExitSharedElementCallback(getActivity(),new TransitionCallBack(){
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                ShareResultInfo shareResultInfo = YcShareElement.getShareResult(getActivity());
                if(shareResultInfo != null){
                    if (PictureSelectorDialog.findPictureSelectorFragment(getActivity()) == null){
                        String shareElement = shareResultInfo.getShareUrl();
                        View view =  mBinding.pictureRecycler.getSharedElement(mPosition);
                        if (view  != null && TextUtils.equals(view.getTransitionName(), shareElement)){
                            names.clear();
                            sharedElements.clear();
                            names.add(shareElement);
                            sharedElements.put(shareElement, view);
                        }
                    }

                    YcShareElement.removeShareResult(getActivity());
                }
            }
        });

        mRecyclerView.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onShowEmptyData(boolean visible) {

            }

            @Override
            public void onStartPreview(int position, boolean isBottomPreview, ArrayList<LocalMedia> previewImages,IShareElements shareElements) {
                // Previewing from the grid passes the grid's full data together with its shared
                // elements. position and previewImages are not used.
                PicturePreviewActivity.startActivityPreview(getContext(), false, mBinding.pictureRecycler.getData(), shareElements);
            }

            @Override
            public void onSelectChange(boolean isAddSelect, LocalMedia media, ArrayList<LocalMedia> selectData) {
                // Both selection changes and refreshes pass the current selection size to
                // setSelectNum, so the send label and the toggle follow the grid.
                setSelectNum(selectData.size());
            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> selectData) {
                setSelectNum(selectData.size());
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> selectResult) {

            }

            @Override
            public void onLoadData(List<LocalMediaFolder> folders) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder folder) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // The default config gets its style before setConfig, together with padding and a
        // four-column spacing decoration. setConfig must come first because the permission array
        // is derived from the chooseMode of the installed config.
        SelectorConfig config = GalleryUtil.createDefaultConfig(true);
        config.selectorStyle = PictureUtil.setSelectorStyle(getContext());
        mBinding.pictureRecycler.setPadding(DensityUtil.dip2px(getContext(), 3), 0, DensityUtil.dip2px(getContext(), 4), 0);
        mBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getContext(), 2), true));
        mBinding.pictureRecycler.setConfig(config);
        //动态申请读取手机文件权限
        String[] permissionArray = PermissionConfig.getReadWritePermissionArray(mBinding.pictureRecycler.getConfig().chooseMode);
        // Media loads only in onGranted. If permission is denied and never is true, a settings
        // dialog is shown; any other denial does nothing further.
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean isAll) {
                mBinding.pictureRecycler.requestLoadData();
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean never) {
                if (never) {
                    PermissionChecker.showSettingDialog(getContext(), permissionsDenied);
                }
            }
        }, permissionArray);
        // The panel starts as if nothing is selected: the toggle is disabled and the send label
        // shows no count.
        mBinding.tvBurnAfterReading.setEnabled(false);
        setSelectNum(0);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("PictureSelectorFragment", ShareResultInfo.class).observe(this, new Observer<ShareResultInfo>() {
            @Override
            public void onChanged(ShareResultInfo shareResultInfo) {
                // Scans the grid data for the first item whose available path equals the shared
                // URL, leaving -1 when none matches. When the camera cell is shown, 1 is added.
                // For example, a match at data index 3 becomes adapter position 4, which is then
                // scrolled into view.
                String shareUrl = shareResultInfo.getShareUrl();
                mPosition = -1;
                for (int i = 0; i < mBinding.pictureRecycler.getData().size(); i++) {
                    LocalMedia media = mBinding.pictureRecycler.getData().get(i);
                    if (media != null && TextUtils.equals(media.getAvailablePath(),shareUrl)){
                        mPosition = i;
                        break;
                    }
                }

                if(mPosition != -1){
                    mPosition += mBinding.pictureRecycler.isDisplayCamera() ? 1 : 0;
                    RecyclerView.LayoutManager layoutManager = mBinding.pictureRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(mPosition);
                    }
                }
            }
        });
    }

    private void setSelectNum(int num) {
        // For a positive count the label shows it, for example 3 gives "发送 (3)", and the toggle is
        // enabled. For zero the label is plain and the toggle is disabled.
        mBinding.btSend.setSelected(num > 0);
        if (num > 0){
            mBinding.btSend.setText(String.format("发送 (%s)", num));
            mBinding.tvBurnAfterReading.setEnabled(true);
        } else {
            mBinding.btSend.setText("发送");
            mBinding.tvBurnAfterReading.setEnabled(false);
        }
    }

    @Override
    public void updateInfo(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        // Only RESULT_OK results are handed to the grid's camera handling along with the returned
        // intent. All other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            mBinding.pictureRecycler.dispatchHandleCamera(data);
        }
    }




}
