/*
 * Builds the chat bar's picture panel: a grid of local media to pick from, a send button labelled
 * with the pick count, a burn-after-reading toggle and a preview. initView must run before
 * initPreData, because initPreData configures and loads the grid through mRecyclerView. Picks in
 * the grid arrive through onChange, and files in selectPhotoView arrive through its file listener;
 * both feed setSelectNum. Sending hands the grid's selection and the toggle state to the bar's
 * data change listener.
 */
package com.belnetec.week8.im.chatinput.panel.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.jiguang.imui.chatinput.listener.OnFileSelectedListener;
import cn.jiguang.imui.chatinput.model.FileItem;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentPictureSelectorBinding;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.maning.imagebrowserlibrary.widget.ImagePreloadView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorFragment extends BaseChatBarFragment<FragmentPictureSelectorBinding, BaseViewModel> implements OnPhotoSelectChangedListener<LocalMedia> {
    /**
     * Grid of local media; it also holds the selected list that send, preview and the camera
     * result read or change.
     */
    protected ImagePreloadView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = binding.pictureRecycler;
        mRecyclerView.setOnPhotoSelectChangedListener(this);
    }

    /**
     * Files picked in selectPhotoView, kept apart from the grid's getSelectedData list.
     */
    public List<FileItem> getSelectFile(){
        return binding.selectPhotoView.getSelectFiles();
    }


    @Override
    protected void initPreData() {
        super.initPreData();
        PictureSelectionConfig config = new PictureSelectionConfig();
        config.checkNumMode = false;
        config.openClickSound = true;
        // Caps the grid at one picked item; chooseMode ofAll lets it list every media type.
        config.maxSelectNum = 1;
        config.isWeChatStyle = true;
        config.zoomAnim = true;
        config.isMaxSelectEnabledMask = true;
        config.selectionMode = 2;
        config.chooseMode = PictureMimeType.ofAll();
        mRecyclerView.setConfig(config);

        // The grid loads only after storage read permission is granted; on refusal nothing is
        // loaded.
        requestPermission(new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRecyclerView.load();
            }

            @Override
            public void onError(ApiException e) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);

        // The toggle starts disabled, and setSelectNum enables it once something is picked.
        binding.tvBurnAfterReading.setEnabled(false);

        binding.selectPhotoView.setOnFileSelectedListener(new OnFileSelectedListener() {

            @Override
            public void onFileSelected() {
                List<FileItem> selectFiles = getSelectFile();
                // The count comes only from selectPhotoView's files, so it replaces any count set
                // from the grid.
                setSelectNum(selectFiles.size());
                getDataChangeListener();
            }

            @Override
            public void onFileDeselected() {
                List<FileItem> selectFiles = getSelectFile();
                // An empty selection disables the toggle; for example, removing the last file also
                // turns the send label back to plain text.
                binding.tvBurnAfterReading.setEnabled(selectFiles!=null&&selectFiles.size()>0);
                setSelectNum(selectFiles.size());
                getDataChangeListener();
            }
        });

        RxView.clicks(binding.tvBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Flips the selected state, which the send handler reads as the burn flag; sending
                // does not clear it.
                binding.tvBurnAfterReading.setSelected(!binding.tvBurnAfterReading.isSelected());
            }
        });

        // throttleFirst ignores further taps within one second of an accepted one.
        RxView.clicks(binding.btSend).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendPictures(mRecyclerView.getSelectedData(), binding.tvBurnAfterReading.isSelected());
                }
                // The reset runs even when no listener is set, so the selection is dropped either
                // way.
                mRecyclerView.reset();
            }
        });

        RxView.clicks(binding.tvPreview).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The preview opens only when the grid has a selection, starting at its first
                // item.
                if (mRecyclerView.getSelectedData().size() > 0) {
                    PictureSelector.create((Activity) getContext())
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .maxSelectNum(9)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mRecyclerView.getSelectedData());
                }
            }
        });

        setSelectNum(0);
        binding.selectPhotoView.initData();
    }


    /**
     * For example, num 3 gives a selected button labelled "发送 (3)" and an enabled toggle, while 0
     * restores "发送" and disables the toggle.
     */
    private void setSelectNum(int num){
        binding.btSend.setSelected(num>0);
        if(num>0){
            binding.btSend.setText(String.format("发送 (%s)", num));
            binding.tvBurnAfterReading.setEnabled(true);
        }else {
            binding.btSend.setText("发送");
            binding.tvBurnAfterReading.setEnabled(false);
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 909 is handled. Its first media item is
        // marked checked and appended to the grid's selection, and the grid reloads so the new
        // item shows as picked.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    media.setChecked(true);
                    mRecyclerView.getSelectedData().add(media);
                    mRecyclerView.load();
                }
            }
        }
    }

    @Override
    public void onPictureClick(LocalMedia media, int position) {

    }

    @Override
    public void onTakePhoto() {
        // With camera permission the camera opens at once; otherwise permission is requested with
        // request code 2, and the camera is not opened here.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
            // 打开相机
            openCamera(1);
        } else {
            // 申请摄像头权限
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 2);
        }
    }

    @Override
    public void onChange(List<LocalMedia> selectImages) {
        // Changes to the grid selection update the send label and the toggle through setSelectNum.
        setSelectNum(selectImages.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_selector;
    }
}
