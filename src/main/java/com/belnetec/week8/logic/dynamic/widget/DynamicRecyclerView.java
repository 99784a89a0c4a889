/*
 * Shows a post's media as a wrapping flexbox grid and sends taps to either a video player or a
 * picture preview. loadDynamicImages needs a measured width, because the adapter is constructed
 * with mWidth, so it defers the binding with post while that width is still zero.
 * getDynamicRecyclerAdapter builds the adapter on first use and installs the click handler, the
 * flexbox layout manager, the spacing decoration and a data observer that hides the view whenever
 * the list is empty. Later calls reuse that adapter. Static helpers provide spacing sizes and
 * decorations that other lists can share.
 */
package com.belnetec.week8.logic.dynamic.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.ActivityRouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class DynamicRecyclerView extends SmartRecyclerView {

    /**
     * Optional extra callback. It is reached only at the end of the picture-preview path, because
     * the single-video path returns first.
     */
    private OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;
    /**
     * View width in pixels. It stays zero until the posted runnable in loadDynamicImages reads a
     * non-zero getWidth, and it is passed to the adapter only when that adapter is first created.
     */
    private int mWidth;

    public DynamicRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }
    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init();
    }

    /**
     * Called by all three constructors. It holds no setup, because the layout manager, decoration
     * and adapter are built lazily in getDynamicRecyclerAdapter.
     */
    private void init(){

    }

    /**
     * When the width is already known, the data is bound at once. Otherwise the binding is queued
     * on the view's message queue so it runs later, typically after layout. Example: the first
     * call on a freshly inflated view has mWidth 0, so the binding is deferred; if the runnable
     * reads 1080, every later call binds immediately.
     */
    public void loadDynamicImages(DynamicBean dynamicBean){
        if(mWidth > 0){
            setDynamicImages(dynamicBean);
        }else{
            post(new Runnable() {
                @Override
                public void run() {
                    // If getWidth still returns 0 here, mWidth stays 0 and the next call posts
                    // again.
                    mWidth = getWidth();
                    setDynamicImages(dynamicBean);
                }
            });
        }
    }

    /**
     * Goes through getDynamicRecyclerAdapter so the adapter and layout exist before the data is
     * handed over.
     */
    private void setDynamicImages(DynamicBean dynamicBean){
        DynamicRecyclerAdapter dynamicRecyclerAdapter = getDynamicRecyclerAdapter();
        dynamicRecyclerAdapter.setDynamicImages(dynamicBean);
    }

    /**
     * Returns the installed DynamicRecyclerAdapter, or builds and installs one. All the setup
     * below runs only when the current adapter is not a DynamicRecyclerAdapter.
     */
    public DynamicRecyclerAdapter getDynamicRecyclerAdapter(){
        Adapter<?> adapter = getAdapter();
        final DynamicRecyclerAdapter dynamicRecyclerAdapter;
        if(adapter instanceof DynamicRecyclerAdapter){
            dynamicRecyclerAdapter = (DynamicRecyclerAdapter) adapter;
        }else {
            // Receives the width known at this moment, which is 0 if this runs before
            // loadDynamicImages has measured the view.
            dynamicRecyclerAdapter = new DynamicRecyclerAdapter(mWidth);
            dynamicRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {

                    // Resolves whose media this is. It uses the bean's embedded user when that
                    // user has a non-empty id, otherwise the signed-in profile when the post's
                    // userId is the current user, otherwise the bean's user as it is, which may be
                    // null. A null bean yields a placeholder user with empty fields.
                    DynamicBean dynamicBean = dynamicRecyclerAdapter.getDynamicBean();
                    OtherUserInfo userInfo;
                    if (dynamicBean == null) {
                        userInfo = new OtherUserInfo("", "");
                    } else {
                        if (dynamicBean.getUserInfo() != null && !TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) {
                            userInfo = dynamicBean.getUserInfo();
                        } else if (UserUtil.isSelf(dynamicBean.getUserId())) {
                            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                            // The second argument falls back to an empty string when no profile
                            // model is loaded.
                            userInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userDetailInfo == null? "":userDetailInfo.getUserId());
                            userInfo.setUser(userDetailInfo);
                        } else {
                            userInfo = dynamicBean.getUserInfo();
                        }
                    }

                    // Empty string when no user was resolved. The video branch uses this value to
                    // tell whether the viewer owns the media.
                    String userId = userInfo == null? "":userInfo.getUserId();
                    List<UserResource> userResources = dynamicRecyclerAdapter.getData();
                    // A single video resource opens the video player instead of the picture preview
                    if(userResources.size() == 1 && userResources.get(0).getResourceType() == 2){

                        // The permission check runs only for someone else's media, when a view
                        // model is available and the viewer's gender value is not 2. A failed
                        // checkPermission returns without opening the player or notifying the
                        // listener.
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                        if(!UserUtil.isSelf(userId) && week8ViewModel != null) {
                            if(week8ViewModel.getSelfInfo().getGender() != 2){
                                int needVipType = VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1);
                                if (!week8ViewModel.checkPermission(needVipType, 112, -1)) {
                                    return;
                                }
                            }
                        }
                        UserResource userResource = userResources.get(0);
                        // Passes a one-element mutable list and the tapped view.
                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), view);
                        // Returning here means mOnDynamicAlbumClickListener is not called for the
                        // single-video case.
                        return;
                    } else {
                        // Builds one preview entry per resource in adapter order, so the tapped
                        // position points at the same item. Every entry is labelled image/jpeg and
                        // keeps the resource type as its item type, the preview URL as its
                        // thumbnail and the large URL as its path.
                        List<PreviewMedia> previewInfos = new ArrayList<>();
                        for (int i = 0; i < userResources.size(); i++) {
                            UserResource userResource = userResources.get(i);
                            PreviewMedia previewInfo = new PreviewMedia();
                            previewInfo.setChecked(false);
                            previewInfo.setMimeType("image/jpeg");
                            previewInfo.setItemType(userResource.getResourceType());
                            previewInfo.setThumbnailUrl(userResource.getPreviewUrl());
                            previewInfo.setPath(userResource.getLargeUrl());
                            previewInfos.add(previewInfo);
                        }
                        // The transition config gets the tapped position and the last index.
                        // Example: tapping the third of five items gives position 2 and last index
                        // 4.
                        PicturePreview picturePreview = new PicturePreview<>(previewInfos, new ShareTransitionConfig(position, 0, dynamicRecyclerAdapter.getItemCount() - 1), dynamicRecyclerAdapter.getSharedElements());
                        ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", userInfo, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                        // After the preview opens, the bean is posted on the DYNAMIC_PREVIEW
                        // channel; the bean may be null here.
                        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                    }
                    if(mOnDynamicAlbumClickListener != null){
                        // position indexes userResources, because both come from the same adapter
                        // that reported the click.
                        mOnDynamicAlbumClickListener.onDynamicAlbumClick(dynamicRecyclerAdapter, view, position, userResources.get(position));
                    }
                }
            });

            // Lays items out in rows from the start edge and wraps them onto new lines. The gap
            // size comes from getItemSpace with a count of 2.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            setLayoutManager(flexboxLayoutManager);
            addItemDecoration(createItemDecoration(getContext(), getItemSpace(getContext(), 2)));

            // Every kind of change, including a change of restoration policy, re-runs the
            // visibility check against the current data size. The view therefore collapses to GONE
            // when emptied and reappears once items arrive.
            dynamicRecyclerAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }

                @Override
                public void onStateRestorationPolicyChanged() {
                    notifyItemDecoration(DynamicRecyclerView.this, dynamicRecyclerAdapter.getData().size());
                }
            });
            // Installed only after the observer is registered, so the setDynamicImages call that
            // follows is already seen by it.
            setAdapter(dynamicRecyclerAdapter);
        }
        return dynamicRecyclerAdapter;
    }

    public void setOnDynamicAlbumClickListener(OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }

    /**
     * Maps a column count to a gap size. A count of 3 or more than 4 uses the dp_3 dimension;
     * every other count, including 4, 2, 1, 0 and negatives, uses dp_2. Example:
     * getItemSpace(context, 2), as called above, returns the dp_2 pixel size.
     */
    public static int getItemSpace(@NonNull Context context, int spanCount){
        int itemSpace;
        if(spanCount == 3){
            itemSpace = DensityUtil.getDimensionAsInt(context, R.dimen.dp_3);
        } else if(spanCount > 4){
            itemSpace = DensityUtil.getDimensionAsInt(context, R.dimen.dp_3);
        }else {
            if(spanCount == 4){
                itemSpace = DensityUtil.getDimensionAsInt(context, R.dimen.dp_2);
            }else if (spanCount == 2){
                itemSpace = DensityUtil.getDimensionAsInt(context, R.dimen.dp_2);
            }else {
                itemSpace = DensityUtil.getDimensionAsInt(context, R.dimen.dp_2);
            }
        }
        return itemSpace;
    }

    /**
     * Callback for hosts that need to react to a tap after the picture preview has been opened.
     */
    public interface OnDynamicAlbumClickListener{
        void onDynamicAlbumClick(DynamicRecyclerAdapter dynamicRecyclerAdapter, @NonNull View view, int position, UserResource userResource);
    }


    /**
     *
     * @param recyclerView 主要用于控制容器的Visibility
     * @param dataSize adapter.getData()中集合的数量
     */
    public static void notifyItemDecoration(RecyclerView recyclerView, int dataSize){

        // A null view is ignored.
        if(recyclerView == null){
            return;
        }

        // Only visibility changes here: any positive size shows the list, and zero sets it to GONE
        // so it takes no layout space.
        recyclerView.setVisibility(dataSize > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Square spacing: the same size is used on both axes.
     */
    public static ImageItemDecoration createItemDecoration(@NonNull Context context, int size) {
        return createItemDecoration(context, size, size);
    }

    /**
     * No color is set on the GradientDrawable; its size alone sets the gap. The orientation
     * depends on which sizes are positive. Example: (4, 0) gives HORIZONTAL, (4, 4) gives BOTH,
     * and (0, 0) passes 0, which matches neither flag.
     */
    public static ImageItemDecoration createItemDecoration(@NonNull Context context, int spaceHorizontal, int spaceVertical) {
        ImageItemDecoration flexboxItemDecoration = new ImageItemDecoration(context);
        GradientDrawable mDivider = new GradientDrawable();
        mDivider.setSize(spaceHorizontal, spaceVertical);
        flexboxItemDecoration.setDrawable(mDivider);
        if (spaceHorizontal > 0 && spaceVertical > 0) {
            flexboxItemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
        } else if (spaceHorizontal > 0) {
            flexboxItemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
        } else if (spaceVertical > 0) {
            flexboxItemDecoration.setOrientation(FlexboxItemDecoration.VERTICAL);
        } else {
            flexboxItemDecoration.setOrientation(0);
        }
        return flexboxItemDecoration;
    }
}
