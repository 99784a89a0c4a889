/*
 * Shows a three-column album grid of the user's photos, keeps it in step with upload progress
 * events, and sends the photos to an audit request when Next is tapped. The adapter is built
 * lazily by getUploadImageAdapter and then fetched back from the RecyclerView, so every method
 * here works on the same instance. Tile menus start uploads through ResourceManager, and progress
 * returns on uploadResultLiveData, where it is merged into tiles by upload tag. A successful audit
 * response on dataWarpLiveData opens the next certification fragment.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentCertifiedUploadImageBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.week8.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.belnetec.week8.logic.user.modify.adapter.BaseAlbumAdapter;
import com.belnetec.week8.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 上传认证图片: the user's own photos for the audit, at least three. The album is the user's photo
 * album (add, preview, replace, delete, drag to reorder); Next hands the photos in the album's
 * order to the real-person audit (type 0, then the contact step) or the goddess audit (type 1,
 * then the information step).
 */
public class CertifiedUploadImageFragment extends BaseCertificationFragment<FragmentCertifiedUploadImageBinding, CertificationViewModel> {

    /**
     * Lower bound checked twice: by the selection listener that enables Next, and again inside the
     * click handler before any request is sent.
     */
    private static final int MIN_PHOTOS = 3;
    /**
     * Passed to the adapter as its selection cap and shown as the denominator of the photo
     * counter.
     */
    private static final int MAX_PHOTOS = 9;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certified_upload_image);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView v) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        // The audit takes photos only, and album encryption is switched off in this version.
        mBinding.rlVideoAlbum.setVisibility(View.GONE);
        mBinding.sbAlbumEncryption.setVisibility(View.GONE);
        mBinding.tvAlbumEncryption.setVisibility(View.GONE);
        mBinding.ivUnlockQuestion.setVisibility(View.GONE);
        // Starts disabled; only the adapter's selection listener turns it back on, once the album
        // holds enough photos.
        mBinding.btNext.setEnabled(false);
        // Called here so the layout manager, decoration, listeners and drag helper exist before
        // initMvvmData fills the list.
        getUploadImageAdapter();

        // throttleFirst drops repeat taps within 1000 ms, so one burst of taps sends the photos
        // only once.
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The URLs are sent in the album's current order, so dragging tiles
                        // changes the order the server receives.
                        List<AuditPhotoRequest> photos = new ArrayList<>();
                        // selectData is the same list the selection listener counts, so the
                        // request holds exactly the photos shown in the counter.
                        for (PreviewMedia media : getUploadImageAdapter().selectData) {
                            photos.add(new AuditPhotoRequest(media.getAvailablePath(), "1"));
                        }
                        // Guards against a tap that slips through while the list is short; it
                        // returns silently, with no message to the user.
                        if (photos.size() < MIN_PHOTOS) {
                            return;
                        }
                        // Success arrives on dataWarpLiveData, and only then does the flow move
                        // to the next step.
                        if (type == 1) {
                            mViewModel.goddessCertAlbum(photos, true);
                        } else {
                            mViewModel.auditUserPhoto(photos, true);
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Cache-then-request mode; each onSuccess rebuilds the image list and setList replaces the
        // whole adapter content, so a later delivery overwrites tiles instead of appending to
        // them.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {})
                .transformation(UserResourceManager.getUserResource(CacheMode.FIRST_CACHE_THEN_REQUEST),
                        RxHelper.<List<UserResource>>lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> userResources) {
                        List<PreviewMedia> images = new ArrayList<>();
                        for (PreviewMedia media : PreviewMediaUtil.getLocalMedias(mViewModel.getSelfInfo().getUserId(), -1, userResources)) {
                            // Videos are not part of the audit.
                            if (media.getItemType() != 2) {
                                images.add(media);
                            }
                        }
                        getUploadImageAdapter().setList(images);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not bound to a lifecycle, so the observer stays attached until the
        // explicit removeObserver in onDestroy; without that call the fragment would stay
        // referenced after it is destroyed.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        // Bound to the lifecycle owner, so this observer is detached automatically and needs no
        // cleanup.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Failed responses are ignored here, so the user stays on this step.
                if (!dataWrap.isSuccess()) {
                    return;
                }
                // The response tag decides the next screen, so the order in which the two requests
                // finish does not matter.
                if (dataWrap.equalsTag("api/auditUserRealPhoto")) {
                    mActivityViewModel.startCertificationFragment(CertificationAddContactInformationFragment.class);
                } else if (dataWrap.equalsTag("api/auditWomanCertPhoto")) {
                    mActivityViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                }
            }
        });
    }

    /**
     * Upload progress of the album: states 1, 3 and 5 update the tile with the upload's tag, or
     * add one; state 4 (failed) updates it and removes it after a short countdown.
     */
    private final Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            ModifyInfoAlbumAdapter albumAdapter = getUploadImageAdapter();
            String uploadTag = uploadWrapResult.getUploadTag();
            String userId = mViewModel.getSelfInfo().getUserId();
            // findPosByTag gives a negative position when no tile carries this tag; each branch
            // below checks pos >= 0 before touching the adapter.
            int pos = albumAdapter.findPosByTag(uploadTag);
            // States other than 1, 3, 4 and 5 leave the grid unchanged.
            switch (uploadWrapResult.getUploadState()) {
                case 4:
                    if (pos >= 0) {
                        PreviewMedia failed = PreviewMediaUtil.getLocalMedia(albumAdapter.getItem(pos), userId, uploadWrapResult);
                        albumAdapter.set(pos, failed);
                        // The state is read from the rebuilt media, not the event, so the tile is
                        // only scheduled for removal once it really shows the failed state.
                        if (failed.getExtraInfo().getUpLoadState() == 4) {
                            albumAdapter.countDown(pos, 500L, new BaseAlbumAdapter.CountDownListener() {
                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder holder) {
                                    super.onCountDownFinish(holder);
                                    if (holder != null) {
                                        // The position comes from the holder at the end of the 500
                                        // ms countdown, not from pos, because tiles added or
                                        // removed meanwhile may have shifted it; a null holder
                                        // means nothing is removed.
                                        albumAdapter.removeAt(holder.getAbsoluteAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                    break;
                case 1:
                case 3:
                case 5:
                    if (pos >= 0) {
                        // A known tag updates the tile in place, keeping its grid position.
                        albumAdapter.set(pos, PreviewMediaUtil.getLocalMedia(albumAdapter.getItem(pos), userId, uploadWrapResult));
                    } else {
                        // An event whose tag matches no tile appends a new one; for example, a new
                        // photo's first progress event adds a tile, and later events with the same
                        // tag find it and update it.
                        albumAdapter.add(PreviewMediaUtil.getLocalMedia(null, userId, uploadWrapResult));
                    }
                    break;
            }
        }
    };

    /**
     * Built once and then taken from the RecyclerView, so listeners and decorations are set up a
     * single time.
     */
    private ModifyInfoAlbumAdapter getUploadImageAdapter() {
        RecyclerView recyclerView = mBinding.imageAlbumRecycler;
        // Any later call takes this branch, so the setup below runs only on the first call.
        if (recyclerView.getAdapter() instanceof ModifyInfoAlbumAdapter) {
            return (ModifyInfoAlbumAdapter) recyclerView.getAdapter();
        }
        ModifyInfoAlbumAdapter albumAdapter = new ModifyInfoAlbumAdapter(1);
        albumAdapter.setShowDeleteIcon(false);
        albumAdapter.setMaxSelect(MAX_PHOTOS);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6), false).setEndFromSize(0));
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
            @Override
            public void onClick(BaseQuickAdapter<PreviewMedia, ?> adapter, View view, int position) {
                // A tile of view type -1 is offered only menu 8, to add a photo; other tiles get
                // 5, 12 and 7.
                int viewType = albumAdapter.getItemViewType(position);
                PreviewMedia previewMedia = albumAdapter.getItem(position);
                // Taps on a tile still uploading open no menu.
                if (previewMedia != null && previewMedia.getExtraInfo().getUpLoadState() == 1) {
                    return;
                }
                BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                if (viewType == -1) {
                    builder.addMenuIds(8);
                } else {
                    builder.addMenuIds(5, 12, 7);
                }
                builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(Dialog dialog, DialogItem item, int index) {
                        dialog.dismiss();
                        switch (item.getId()) {
                            case 8:
                                //添加照片
                                upload(UploadPhotoTag.create("photo", false).uploadTag(null).operationScene("addUserResource").extra("normal"));
                                break;
                            case 12:
                                //替换图片
                                upload(UploadPhotoTag.create("photo", previewMedia.getExtraInfo().isBurnAfterReading())
                                        .uploadTag(PreviewMedia.getResourceTag(previewMedia))
                                        .originalPath(previewMedia.getExtraInfo().getResourceId() + "")
                                        .operationScene("replaceResource")
                                        .extra("normal"));
                                break;
                            case 5: {
                                //预览图片
                                ArrayList<LocalMedia> list = new ArrayList<>();
                                // The preview gets a one-item list opened at index 0, with the
                                // MIME type fixed to JPEG whatever the file is.
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(previewMedia.getAvailablePath());
                                localMedia.setMimeType("image/jpeg");
                                list.add(localMedia);
                                PictureUtil.startActivityPreview(getContext(), 0, list);
                                break;
                            }
                            case 7:
                                //删除: the photo leaves the audit only; the album keeps it.
                                albumAdapter.removeAt(position);
                                break;
                        }
                    }
                }).deleteTip(null).build().show(getParentFragmentManager());
            }
        });
        albumAdapter.setOnSelectChangerListener(new BaseAlbumAdapter.OnSelectChangerListener() {
            @Override
            public void onSelectChange(List<PreviewMedia> selfResourceData, List<PreviewMedia> selectData, List<PreviewMedia> loadStateData) {
                // Next is enabled only while at least three photos are in the album.
                mBinding.tvSelfPhotoNum.setText(String.format("（%1$s/%2$s）", selectData.size(), MAX_PHOTOS));
                mBinding.btNext.setEnabled(selectData.size() >= MIN_PHOTOS);
            }
        });
        //相册拖拽，长按可以拖拽，不可以滑动
        MyDragAndSwipeCallback callback = new MyDragAndSwipeCallback();
        callback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                .setItemViewSwipeEnabled(false).setLongPressDragEnabled(true)
                .attachToRecyclerView(recyclerView).setDataCallback(albumAdapter);
        // The adapter is attached last, and from then on the instanceof check above returns it.
        recyclerView.setAdapter(albumAdapter);
        return albumAdapter;
    }

    private void upload(UploadPhotoTag uploadPhotoTag) {
        // The adapter's choose mode is passed on, and the picker result is routed back to this
        // fragment's onActivityResult.
        ResourceManager.upLoadResource(this, true, getUploadImageAdapter().getChooseMode(), uploadPhotoTag, getChildFragmentManager(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        CertifiedUploadImageFragment.this.onActivityResult(result);
                    }
                });
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // The result goes to ResourceManager with both extra arguments null; upload progress then
        // comes back through uploadResultLiveData.
        ResourceManager.onActivityResult(result, this, null, null);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, matching the observeForever call in initViewObservable.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        super.onDestroy();
    }
}
