/*
 * Drives a screen where the user assembles a grid of photos and videos and submits them, together
 * with a checkbox state, as a selected-album application. Every method reaches the grid through
 * getUploadImageAdapter, which builds the adapter, grid layout, menus, delete prompts and drag
 * support on its first call and then returns that same adapter. Upload progress comes from
 * uploadResultLiveData and is matched to grid items by upload tag, adding or updating entries as
 * states arrive. Save sends the checkbox state and the adapter's selected items to the view model,
 * and a successful response swaps the hosting container to SelectedApplyReviewFragment.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedApplyBinding;
import com.belnetec.week8.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.belnetec.week8.logic.user.modify.adapter.BaseAlbumAdapter;
import com.belnetec.week8.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.google.gson.JsonElement;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectedApplyFragment extends BaseWeek8Fragment<FragmentSelectedApplyBinding, SelectedApplyViewModel>   {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return  new DataBindingConfig(R.layout.fragment_selected_apply);
    }


    /**
     * Wires three click streams on the bound views; super runs first so the base class finishes
     * its own view setup before mBinding is used here.
     */
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finishActivity();
            }
        });
        // throttleFirst lets the first tap through and drops any tap within the next 1000 ms, so a
        // double tap cannot send addSelectedAlbums twice; taps at 0, 400 and 1200 ms pass at 0 and
        // 1200 only.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void accept(Unit unit) throws Throwable {
                // Reads the adapter's selectData field directly; if the adapter does not exist
                // yet, this call creates it with nothing selected.
                List<PreviewMedia> choseData = getUploadImageAdapter().selectData;
                mViewModel.addSelectedAlbums(mBinding.checkbox.isChecked(),choseData);
            }
        });
        // The whole checkbox row acts as the toggle, so a tap anywhere in checkboxLayout flips the
        // box rather than only the box itself.
        RxView.clicks(mBinding.checkboxLayout).subscribe(new Consumer<Unit>() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
            }
        });
    }

    /**
     * Reads the current value of userSelectedDataLiveData once instead of observing it, so later
     * changes to that LiveData do not refresh the grid.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        DataWrap<UserSelectedData> dataWrap = mViewModel.userSelectedDataLiveData.getValue();
        if (dataWrap != null && dataWrap.getData() != null){
            // Whenever wrapped data exists, the adapter receives a new empty list, so the grid
            // starts with no media; when the value or its data is null, the adapter is not built
            // here at all.
            ArrayList<PreviewMedia> mediaList = new ArrayList<>();
            getUploadImageAdapter().setList(mediaList);
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever has no lifecycle owner, so upload results reach the grid even while the
        // fragment is stopped; the matching removeObserver in onDestroy is what detaches it.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        // Tied to getLifecycleOwner(), so this observer is removed automatically and stops
        // receiving updates when that owner is destroyed.
        mViewModel.addSelectedAlbumsLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<BaseResponse<JsonElement>>>() {
            @Override
            public void onChanged(DataWrap<BaseResponse<JsonElement>> responseDataWrap) {
                // Only a successful response acts; a failed wrap is ignored here and leaves the
                // user on this screen.
                if (responseDataWrap.isSuccess()) {
                    // Replaces the activity's R.id.fragment container, not a child container;
                    // commitAllowingStateLoss avoids an exception if the response arrives after
                    // the activity state has been saved.
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment,SelectedApplyReviewFragment.class,null).commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Keeps the grid in step with upload results: state 4 updates the matching item and may remove
     * it, states 1, 3 and 5 update the matching item or append a new one, and any other state is
     * ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            ModifyInfoAlbumAdapter albumAdapter = getUploadImageAdapter();
            String uploadTag = uploadWrapResult.getUploadTag();
            PreviewMedia previewMedia;
            switch (uploadState) {
                case 4:
                    // findPosByTag returns a negative index when no item carries this tag, and in
                    // that case a state 4 result is dropped.
                    int progressUpdateIndex = albumAdapter.findPosByTag(uploadTag);
                    if (progressUpdateIndex >= 0) {
                        PreviewMedia queueMedia = albumAdapter.getItem(progressUpdateIndex);
                        // Builds the new item from the existing queued one plus the result, keyed
                        // to the current user's id, and writes it back in place.
                        previewMedia = PreviewMediaUtil.getLocalMedia(queueMedia, mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.set(progressUpdateIndex, previewMedia);
                        // 状态仍为4时，500ms后移除该项
                        if (previewMedia.getExtraInfo().getUpLoadState() == 4) {
                            albumAdapter.countDown(progressUpdateIndex, 500L, new BaseAlbumAdapter.CountDownListener() {
                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder holder) {
                                    super.onCountDownFinish(holder);
                                    if (holder != null) {
                                        // The position is read again from the holder when the
                                        // timer ends, because other items may have been added,
                                        // moved or removed during the 500 ms.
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
                    // Unlike state 4, an unknown tag here is not dropped: a fresh item built from
                    // a null base is appended to the end of the grid.
                    int queueIndex = albumAdapter.findPosByTag(uploadTag);
                    if (queueIndex >= 0) {
                        previewMedia = PreviewMediaUtil.getLocalMedia(albumAdapter.getItem(queueIndex), mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.set(queueIndex, previewMedia);
                    } else {
                        previewMedia = PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.add(previewMedia);
                    }
                    break;
            }
        }
    };


    /**
     * Lazily builds the grid: the RecyclerView's own adapter acts as the cache, so the first call
     * configures everything and later calls just cast and return it. The decoration and touch
     * helper are therefore added only once.
     */
    @SuppressLint("NonConstantResourceId")
    private ModifyInfoAlbumAdapter getUploadImageAdapter() {
        RecyclerView recyclerView = mBinding.imageRecycler;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ModifyInfoAlbumAdapter modifyInfoAlbumAdapter;
        if (adapter instanceof ModifyInfoAlbumAdapter) {
            modifyInfoAlbumAdapter = (ModifyInfoAlbumAdapter) adapter;
        } else {
            modifyInfoAlbumAdapter = new ModifyInfoAlbumAdapter(0);
            ModifyInfoAlbumAdapter finalModifyInfoAlbumAdapter = modifyInfoAlbumAdapter;
            finalModifyInfoAlbumAdapter.setShowDeleteIcon(false);
            finalModifyInfoAlbumAdapter.setMinItemCount(1);
            finalModifyInfoAlbumAdapter.setMaxSelect(8);

            // Three columns in a vertical grid, with gaps taken from the dp_6 dimension resource.
            final int mColumnCount = 3;
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), mColumnCount, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(fullyGridLayoutManager);
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6), false)
                    .setEndFromSize(0));

            // The clicked item's view type decides the bottom menu: type -1 offers ids 9 and 8,
            // type 0 offers 5, and any other type offers 12 (plus 5 when the item is not the
            // user's own) followed by 7.
            finalModifyInfoAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, View view, int i) {
                    int resourceViewType = finalModifyInfoAlbumAdapter.getItemViewType(i);
                    // View type 2 marks a video item; this flag later picks video mode for menu 12
                    // and the preview path for menu 5.
                    boolean isVideo = resourceViewType == 2;
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    PreviewMedia previewMedia = finalModifyInfoAlbumAdapter.getItem(i);
                    if (previewMedia != null) {
                        // An item whose upload state is 1 ignores taps, so no menu opens for it.
                        if (previewMedia.getExtraInfo().getUpLoadState() == 1) {
                            return;
                        }
                    }
                    if (resourceViewType == -1) {
                        builder.addMenuIds(9);
                        builder.addMenuIds(8);
                    } else if (resourceViewType == 0) {
                        builder.addMenuIds(5);
                    } else {
                        if (previewMedia.getExtraInfo().isSelf()) {
                            builder.addMenuIds(12);
                        } else {
                            builder.addMenuIds(5, 12);
                        }
                        builder.addMenuIds(7);
                    }
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem dialogItem, int index) {
                            // The dialog is dismissed before the chosen action runs, so a picker
                            // or preview opens over a clean screen.
                            dialog.dismiss();
                            // 菜单 9 及视频项的菜单 12 选择视频，其余按图片模式选择
                            int chooseMode = (dialogItem.getId() == 9 || (dialogItem.getId() == 12 && isVideo)) ? 2 : 1;
                            String mediaType;
                            switch (dialogItem.getId()) {
                                case 8:
                                case 9:
                                    if (dialogItem.getId() == 9) {
                                        mediaType = "video";
                                    } else {
                                        mediaType = "chose_photo";
                                    }
                                    // A null upload tag marks a brand new upload rather than a
                                    // replacement; id 9 asks for video with chooseMode 2 and id 8
                                    // for photos with chooseMode 1.
                                    UploadPhotoTag newUploadTag = UploadPhotoTag.create(mediaType, false)
                                            .uploadTag(null)
                                            .operationScene("");
                                    // The picker's result is routed to this fragment's
                                    // onActivityResult, which forwards it to ResourceManager.
                                    ResourceManager.upLoadResource(SelectedApplyFragment.this, true, chooseMode, newUploadTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            SelectedApplyFragment.this.onActivityResult(result);
                                        }
                                    });
                                    break;
                                case 10:
                                    mediaType = isVideo ? "video" : "chose_photo";
                                    // Same as the new-upload path, but the tag is created with the
                                    // boolean set to true and the media type follows the clicked
                                    // item's kind.
                                    UploadPhotoTag newBurnUploadTag = UploadPhotoTag.create(mediaType, true)
                                            .uploadTag(null)
                                            .operationScene("");
                                    ResourceManager.upLoadResource(SelectedApplyFragment.this, true, chooseMode, newBurnUploadTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            SelectedApplyFragment.this.onActivityResult(result);
                                        }
                                    });
                                    break;
                                case 5:
                                    if (resourceViewType == 2) {
                                        // A video preview wraps the single item as a type 2
                                        // UserResource with its thumbnail and path and hands it to
                                        // the player screen.
                                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                        JumpUtil.goToVideoPickPlayer(getActivity(), new ArrayList<>(List.of(userResource)), view);
                                    } else {
                                        // An image preview builds a one-element LocalMedia list
                                        // from the item's available path with an image/jpeg MIME
                                        // type and opens it at index 0.
                                        ArrayList<LocalMedia> list = new ArrayList<>();
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(previewMedia.getAvailablePath());
                                        localMedia.setMimeType("image/jpeg");
                                        list.add(localMedia);
                                        PictureUtil.startActivityPreview(getContext(), 0, list);
                                    }

                                    break;
                                case 7:
                                    // Menu removal deletes the item at the clicked position
                                    // immediately, with no confirmation, unlike the remove icon
                                    // below.
                                    finalModifyInfoAlbumAdapter.removeAt(i);
                                    break;
                                case 6:
                                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                    updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                    // Passes the item's resource tag and available path to the
                                    // view model's avatar update.
                                    mViewModel.updateUserAvatar(previewMedia.getResourceTag(previewMedia), previewMedia.getAvailablePath(), true);
                                    break;
                                case 11:
                                    mediaType = "photo";
                                    // Replacing a photo reuses the item's own resource tag so the
                                    // upload result can be matched back to it.
                                    UploadPhotoTag replacePhotoTag = UploadPhotoTag.create(mediaType, false)
                                            .uploadTag(previewMedia.getResourceTag(previewMedia))
                                            .operationScene("");
                                    ResourceManager.upLoadResource(SelectedApplyFragment.this, true, chooseMode, replacePhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            SelectedApplyFragment.this.onActivityResult(result);
                                        }
                                    });
                                    break;
                                case 12:
                                    mediaType = isVideo ? "video" : "chose_photo";
                                    // A replacement keeps the item's burn-after-reading flag and
                                    // tag, and passes its resource id, turned into a string, as
                                    // originalPath.
                                    UploadPhotoTag replaceUploadTag = UploadPhotoTag.create(mediaType, previewMedia.getExtraInfo().isBurnAfterReading())
                                            .uploadTag(previewMedia.getResourceTag(previewMedia))
                                            .originalPath(previewMedia.getExtraInfo().getResourceId() + "")
                                            .operationScene("");
                                    ResourceManager.upLoadResource(SelectedApplyFragment.this, true, chooseMode, replaceUploadTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            SelectedApplyFragment.this.onActivityResult(result);
                                        }
                                    });
                                    break;
                            }
                        }
                    }).deleteTip(null).build().show(getParentFragmentManager());
                }
            });

            // In choose mode 1 the save button is enabled only once at least six items are
            // selected, so five gives a disabled button and six an enabled one; in other modes the
            // button is left as it was.
            finalModifyInfoAlbumAdapter.setOnSelectChangerListener(new BaseAlbumAdapter.OnSelectChangerListener() {
                @Override
                public void onSelectChange(List<PreviewMedia> selectList, List<PreviewMedia> addList, List<PreviewMedia> removeList) {
                    if (finalModifyInfoAlbumAdapter.getChooseMode() == 1) {
                        if (selectList.size() >= 6){
                            mBinding.btSave.setEnabled(true);
                        }else {
                            mBinding.btSave.setEnabled(false);
                        }
                    }
                }
            });

                    // Both child-click listeners share the same body and branch on view.getId(),
                    // so each registered id reaches its own branch: the remove icon asks for
                    // confirmation and the play icon opens the video player.
                    finalModifyInfoAlbumAdapter.addOnItemChildClickListener(R.id.iv_remove_resource, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, @NonNull View view, int position) {
                            PreviewMedia previewMedia = finalModifyInfoAlbumAdapter.getItem(position);
                            boolean isVideo = (finalModifyInfoAlbumAdapter.getChooseMode() == 2);
                            if (view.getId() == R.id.iv_remove_resource) {
                                // The title says video when the adapter's choose mode is 2 and
                                // photo otherwise; tapping outside cannot dismiss the prompt, so
                                // the user must pick delete or cancel.
                                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                        .setTitle(isVideo ? "删除这个视频？" : "删除这张照片？")
                                        .setContent("")
                                        .setCancelableOutSide(false)
                                        .setPositiveButton("删除", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog iDialog) {
                                                // Removes the position captured when the icon was
                                                // tapped, while the prompt was open.
                                                finalModifyInfoAlbumAdapter.removeAt(position);
                                                iDialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog iDialog) {
                                                iDialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else if (view.getId() == R.id.iv_play_video) {
                                // Plays the item as a single type 2 UserResource, the same way the
                                // menu preview does.
                                UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), view);
                            }
                        }
                    }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, @NonNull View view, int position) {
                            // Same body as the remove listener above; only the iv_play_video
                            // branch is reached from this registration.
                            PreviewMedia previewMedia = finalModifyInfoAlbumAdapter.getItem(position);
                            boolean isVideo = (finalModifyInfoAlbumAdapter.getChooseMode() == 2);
                            if (view.getId() == R.id.iv_remove_resource) {
                                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                        .setTitle(isVideo ? "删除这个视频？" : "删除这张照片？")
                                        .setContent("")
                                        .setCancelableOutSide(false)
                                        .setPositiveButton("删除", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog iDialog) {
                                                finalModifyInfoAlbumAdapter.removeAt(position);
                                                iDialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog iDialog) {
                                                iDialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else if (view.getId() == R.id.iv_play_video) {
                                UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), view);
                            }
                        }
            });
            //不支持滑动，长按可以拖拽
            MyDragAndSwipeCallback myDragAndSwipeCallback = new MyDragAndSwipeCallback();
            // Dragging is allowed in all four directions because items sit in a multi-column grid.
            myDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            // The swipe flags are set, but the next line turns swiping off, so they have no effect
            // while it stays disabled.
            myDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            myDragAndSwipeCallback.setItemViewSwipeEnabled(false);//不可以滑动
            myDragAndSwipeCallback.setLongPressDragEnabled(true);//可以拖动
            // With the adapter as the data callback, a long-press drag reorders the adapter's own
            // list rather than only the views.
            myDragAndSwipeCallback.attachToRecyclerView(recyclerView).
                    setDataCallback(finalModifyInfoAlbumAdapter)
                    .setItemDragListener(null);
            // Setting the adapter last is what makes the instanceof check succeed on every later
            // call.
            recyclerView.setAdapter(finalModifyInfoAlbumAdapter);
        }
        return modifyInfoAlbumAdapter;
    }

    /**
     * Every picker launched from the menus lands here; the result is passed to ResourceManager
     * with this fragment and no extra callbacks.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        ResourceManager.onActivityResult(result, this, null, null);
    }

    @Override
    public void onDestroy() {
        // Removes the observeForever registration before the base teardown; without this, the
        // observer would keep this fragment referenced after it is destroyed.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        super.onDestroy();
    }

    @Override
    public SelectedApplyViewModel createViewModel() {
        // Builds the view model from the host activity and the application object rather than from
        // this fragment.
        return MVVMUtils.createViewModel(getActivity(),SelectedApplyViewModel.class,AppUtils.getApp());
    }
}
