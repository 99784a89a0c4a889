package com.belnetec.week8.ui.mine.certification_center;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.UserResource;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentCertifiedUploadImageBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 上传实名认证图片
 */
public class CertifiedUploadImageFragment extends BaseCertificationFragment<FragmentCertifiedUploadImageBinding, CertificationViewModel> {

    private int mPosition;

    private CertifiedUploadImageAdapter certifiedUploadImageAdapter;

    public static CertifiedUploadImageFragment newInstance(int step) {
        CertifiedUploadImageFragment fragment = new CertifiedUploadImageFragment();
        fragment.step = step;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_upload_image;
    }

    @Override
    public void initView() {
        super.initView();

        // throttleFirst drops repeat taps within 1000 ms, so one burst of taps sends
        // auditUserPhoto only once.
        RxView.clicks(binding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The URLs are sent in the adapter's current order, so dragging tiles
                        // changes the order the server receives.
                        List<PreviewMedia> pics = certifiedUploadImageAdapter.getPics(false);
                        String[] urls = new String[pics.size()];
                        for (int i = 0; i < pics.size(); i++) {
                            urls[i] = pics.get(i).getRealPath();
                        }
                        // Success arrives on dataWarpLiveData under the tag "api/auditUserPhoto",
                        // and only then does the flow move to the next step.
                        viewModel.auditUserPhoto(urls);
                    }
                });
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // A saved "face" preference wins; the avatar from the user's own info is used only when
        // that key is absent.
        String userFace = SpUtils.getPreferences().getString("face", viewModel.getSelfInfo().getAvatar());
        PreviewMedia previewMedia = new PreviewMedia();
        previewMedia.setSelf(true);
        // Status 2 means verified (see the status note below, 1 unverified, 2 verified). Item type
        // 1 is a filled tile; type 0 is an empty slot that offers "add photo".
        previewMedia.setRealPersonStatus(2);
        previewMedia.setItemType(1);
        previewMedia.setRealPath(userFace);
        // The avatar tile is passed in separately and sits at position 0. The code below treats
        // index 0 as the avatar slot and never as a normal photo.
        certifiedUploadImageAdapter = new CertifiedUploadImageAdapter(previewMedia,"REAL_AUTH");
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                Color.rgb(245, 245, 245);

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }


            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                Color.rgb(245, 245, 245);

            }
        };
        certifiedUploadImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                // The menu depends on the tile. An empty slot offers add. The avatar slot offers
                // preview only. A verified own photo adds set-as-avatar and delete. Any other
                // photo adds replace and delete.
                int item_type = certifiedUploadImageAdapter.getItemViewType(position);

                final PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(position);

                if (item_type == 0) {
                    builder.addMenuIds(8);
                } else if (position == 0) {
                    builder.addMenuIds(4);
                } else if (previewMedia.isSelf() && previewMedia.getRealPersonStatus() == 2) {
                    builder.addMenuIds(4, 5, 6);
                } else {
                    builder.addMenuIds(4, 10, 6);
                }
                builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(Dialog dialog, DialogItem item, int index) {
                        dialog.dismiss();
                        switch (item.getId()) {
                            case 4://预览图片
                            {
                                List<LocalMedia> selectList = new ArrayList<>();
                                LocalMedia realPathM = new LocalMedia();
                                realPathM.setPath(previewMedia.getRealPath());
                                realPathM.setMimeType("image/jpeg");
                                selectList.add(realPathM);
                                PictureSelector.create(getActivity())
                                        .themeStyle(R.style.picture_default_style)
                                        .isNotPreviewDownload(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(0, selectList);
                                break;
                            }
                            case 5:  //设置头像
                            {
                                // mPosition is one shared field that the async result handlers
                                // read later. If a second action starts before the first result
                                // returns, the later one overwrites it.
                                mPosition = position;
                                // This UpdateUserInfo is built but never passed anywhere; only the
                                // path goes to the view model.
                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                updateUserInfo.setAvatar(previewMedia.getRealPath());
                                viewModel.updateUserAvatar(previewMedia.getRealPath(), true);
                                break;
                            }
                            case 6://删除
                            {
                                mPosition = position;
                                // Removal is local only; no request is sent here.
                                certifiedUploadImageAdapter.remove(previewMedia);
                                break;
                            }
                            case 8: //添加照片
                            {
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isCompress(true)
                                        .maxSelectNum(certifiedUploadImageAdapter.getPreViewMaxSelect(position))
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                mPosition = position;
                                                // The first argument is the upload type. A null
                                                // second argument means there is no old path to
                                                // replace, so the result handler fills the first
                                                // empty slot.
                                                viewModel.upLoadPic("audit", null, result.get(0).getCompressPath());
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            }
                            case 9: //换头像
                            {
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isCompress(true)
                                        .maxSelectNum(1)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                mPosition = position;
                                                // An empty or null result ends here. The tile stays
                                                // as it was, but mPosition has already been updated.
                                                if (result == null || result.size() <= 0) {
                                                    return;
                                                }
                                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                                LocalMedia localMedia = result.get(0);
                                                updateUserInfo.setAvatar(localMedia.getCompressPath());
                                                viewModel.updateUserAvatar(localMedia.getCompressPath(), true);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            }
                            case 10://替换图片
                            {
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isCompress(true)
                                        .maxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        mPosition = position;
                                        // The old path is passed on so the "api/uploads" handler
                                        // can find and overwrite this same tile rather than an
                                        // empty slot.
                                        viewModel.upLoadPic("audit", previewMedia.getRealPath(), result.get(0).getCompressPath());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                break;
                            }
                        }
                    }
                }).build().show(getParentFragmentManager(), "BottomTipDialog");
            }
        });
        certifiedUploadImageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
        certifiedUploadImageAdapter.setOnSelectChangerListener(new CertifiedUploadImageAdapter.OnSelectChangerListener() {
            @Override
            public void onSelectChange(List<PreviewMedia> selectChanger) {
                // Next is enabled only while at least 3 tiles are selected.
                binding.btNext.setEnabled(selectChanger.size() >= 3);
            }
        });
        // Swipe-to-dismiss is off, so the swipe flags set below have no visible effect. Only
        // long-press dragging reorders tiles.
        certifiedUploadImageAdapter.getDraggableModule().setSwipeEnabled(false);
        certifiedUploadImageAdapter.getDraggableModule().setDragEnabled(true);
        certifiedUploadImageAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        certifiedUploadImageAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        // The adapter is attached last, after the drag module and listeners are set up.
        binding.recycler.setAdapter(certifiedUploadImageAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Restores a saved certification for this user from the local database, if one exists.
        Certification certification = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(viewModel.getSelfInfo().getUserId()));


        if (certification != null) {
            // Index 0 is the avatar tile built in initPreData. initPreData must run before this,
            // or the list may have no index 0.
            PreviewMedia previewMedia = certifiedUploadImageAdapter.getData().get(0);
            previewMedia.setSelf(true);
            previewMedia.setRealPersonStatus(2);
            previewMedia.setItemType(1);
            previewMedia.setRealPath(certification.getAvatar());

            // Saved photo i goes into tile i + 1, because tile 0 holds the avatar. Tiles already
            // filled are skipped, not overwritten.
            List<String> imageList = certification.getPhotoList();
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {

                    // When the saved photos outnumber the remaining tiles, this return leaves the
                    // whole method. In that case the refresh at the end is not reached.
                    if (i == certifiedUploadImageAdapter.getData().size() - 1) {
                        return;
                    }
                    PreviewMedia previewMedia1 = certifiedUploadImageAdapter.getData().get(i + 1);
                    if (previewMedia1.getItemType() == 0) {
                        previewMedia1.setRealPath(imageList.get(i));
                        previewMedia1.setSelf(true);
                        previewMedia1.setRealPersonStatus(2);
                        previewMedia1.setItemType(1);
                    }
                }
            }
        }
        // A single full refresh after all tiles are changed in place.
        certifiedUploadImageAdapter.myNotifyDataSetChanged();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateAvatarData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWrap) {
                if (dataWrap.isSuccess()) {
                    // Extra data carries the image URL that was set as the avatar.
                    String imageUrl = (String) dataWrap.getExaData();
                    AppAccount appAccount = dataWrap.getData();
                    // A result above 0 means the new avatar is already one of the photo tiles.
                    // That tile (mPosition) is marked verified, the old avatar tile is marked
                    // unverified, and the two swap places. Otherwise, tile 0 simply takes the
                    // account's new avatar URL.
                    if (certifiedUploadImageAdapter.findPos(imageUrl) > 0) {
                        PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(mPosition);
                        previewMedia.setSelf(true);
                        previewMedia.setRealPersonStatus(2);

                        PreviewMedia previewMedia1 = certifiedUploadImageAdapter.getItem(0);
                        previewMedia1.setSelf(false);
                        previewMedia1.setRealPersonStatus(1);

                        // Both tiles are flagged before the swap, so each keeps its own flags as
                        // it moves.
                        Collections.swap(certifiedUploadImageAdapter.getData(), 0, mPosition);
                        certifiedUploadImageAdapter.notifyItemChanged(0);
                        certifiedUploadImageAdapter.notifyItemChanged(mPosition);
                    } else {
                        PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(0);
                        previewMedia.setSelf(true);
                        previewMedia.setRealPath(appAccount.getAvatar());
                        previewMedia.setRealPersonStatus(2);
                        certifiedUploadImageAdapter.notifyItemChanged(0);
                    }
                }
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // One LiveData carries every request's result, so each branch picks its own by the
                // endpoint tag.
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult uploadResult = (UploadResult) dataWrap.getData();
                        String remoteUrl = uploadResult.getUrl();
                        // In the pair, first is the new local path and second is the replaced
                        // path; second is null or empty when adding.
                        Pair<String, String> exaData = (Pair<String, String>) dataWrap.getExaData();

                        // -1 means there is no tile to replace. A result of 0 (the avatar slot) is
                        // treated the same way, so an upload never overwrites the avatar tile. It
                        // falls through to the first empty slot instead.
                        int pos = -1;
                        if (!TextUtils.isEmpty(exaData.second)) {
                            pos = certifiedUploadImageAdapter.findPos(exaData.second);
                        }
                        if (pos <= 0) {
                            // Only the first empty slot is filled. If no slot is empty, the upload
                            // result is silently dropped.
                            for (int i = 0; i < certifiedUploadImageAdapter.getData().size(); i++) {
                                PreviewMedia previewMedia = certifiedUploadImageAdapter.getData().get(i);
                                if (previewMedia.getItemType() == 0) {
                                    previewMedia.setRealPath(uploadResult.getUrl());
                                    // Self status 1 marks the photo as the user's own; any other
                                    // value clears that flag.
                                    previewMedia.setSelf(uploadResult.getSelfStatus() == 1);
                                    previewMedia.setItemType(1);
                                    certifiedUploadImageAdapter.myNotifyItemChanged(i);
                                    break;
                                }
                            }
                        } else {
                            PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(pos);
                            previewMedia.setRealPath(uploadResult.getUrl());
                            previewMedia.setSelf(uploadResult.getSelfStatus() == 1);
                            previewMedia.setItemType(1);
                            certifiedUploadImageAdapter.myNotifyItemChanged(pos);
                        }
                    }
                } else if ("api/auditUserPhoto".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        stepNext();
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            // Same swap rule as updateAvatarData. Here, though, the else branch
                            // changes tile 0 without notifying the adapter, so the change shows
                            // only on the next redraw.
                            if (certifiedUploadImageAdapter.findPos(updateUserInfo.getAvatar()) > 0) {
                                PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(mPosition);
                                previewMedia.setSelf(true);
                                previewMedia.setRealPersonStatus(2);

                                PreviewMedia previewMedia1 = certifiedUploadImageAdapter.getItem(0);
                                previewMedia1.setSelf(false);
                                previewMedia1.setRealPersonStatus(1);

                                // Index 0 and mPosition trade places. mPosition must still point
                                // at the tile chosen for set-avatar, or the wrong tile moves.
                                Collections.swap(certifiedUploadImageAdapter.getData(), 0, mPosition);
                                certifiedUploadImageAdapter.notifyItemChanged(0);
                                certifiedUploadImageAdapter.notifyItemChanged(mPosition);
                            } else {
                                PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(0);
                                previewMedia.setSelf(true);
                                previewMedia.setRealPath(updateUserInfo.getAvatar());
                                previewMedia.setRealPersonStatus(2);
                            }
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        // The lookup is by resource id. Results at or below 0 are ignored, so the
                        // avatar tile is never cleared here.
                        int pos = certifiedUploadImageAdapter.findPosById(id);
                        if (pos > 0) {
                            PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(pos);
                            // Type 0 turns the tile back into an empty "add photo" slot; its old
                            // path and id stay on the object.
                            previewMedia.setItemType(0);
                            certifiedUploadImageAdapter.notifyItemChanged(pos);
                        }
                    }
                } else if ("api/addUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserResource userResource = (UserResource) dataWrap.getData();
                        Pair<String, String> exaData = (Pair<String, String>) dataWrap.getExaData();
                        int pos;
                        // For a replacement, the old tile is found by the resource id in second.
                        // For a new photo, it is found by the path in first.
                        if (!TextUtils.isEmpty(exaData.second)) {
                            pos = certifiedUploadImageAdapter.findPosById(exaData.second);
                        } else {
                            pos = certifiedUploadImageAdapter.findPos(exaData.first);
                        }

                        // When no matching photo tile is found, the result goes into the first
                        // empty slot, just as uploads do.
                        if (pos <= 0) {
                            for (int i = 0; i < certifiedUploadImageAdapter.getData().size(); i++) {
                                PreviewMedia previewMedia = certifiedUploadImageAdapter.getData().get(i);
                                if (previewMedia.getItemType() == 0) {
                                    previewMedia.setRealPath(userResource.getImgUrl());
                                    previewMedia.setId(userResource.getId());
                                    previewMedia.setItemType(1);
                                    certifiedUploadImageAdapter.myNotifyItemChanged(i);
                                    break;
                                }
                            }
                        } else {
                            PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(pos);
                            previewMedia.setRealPath(userResource.getImgUrl());
                            previewMedia.setId(userResource.getId());
                            previewMedia.setItemType(1);
                            certifiedUploadImageAdapter.myNotifyItemChanged(pos);
                        }

                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    // This branch runs whether or not the request succeeded; on failure the list
                    // is expected to be null or empty, so nothing changes.
                    List<UserResource> imgList = (List<UserResource>) dataWrap.getData();
                    if (imgList != null && imgList.size() > 0) {
                        for (int i = 0; i < imgList.size(); i++) {
                            // At most 9 resources are shown; anything past the ninth is skipped.
                            if (i < 9) {
                                UserResource userResource = imgList.get(i);
                                PreviewMedia previewMedia = new PreviewMedia();
                                if (userResource.getSelfStatus() == 1) {
                                    previewMedia.setSelf(true);
                                } else {
                                    previewMedia.setSelf(false);
                                }
                                //认证状态 1 未认证 2 已认证
                                previewMedia.setRealPersonStatus(userResource.getAuditStatus());
                                previewMedia.setId(userResource.getId());
                                previewMedia.setItemType(1);
                                previewMedia.setRealPath(userResource.getImgUrl());
                                // Each item is placed after the adapter's header count and
                                // replaces the tile at that index instead of being appended, so a
                                // reload overwrites earlier tiles in order.
                                certifiedUploadImageAdapter.setData(i + certifiedUploadImageAdapter.getHeadCount(), previewMedia);
                            }

                        }
                    }
                }
            }
        });
    }
}
