/*
 * Full-screen preview of one post's photos. Each photo is a ViewPager2 page, with a header
 * (author, page counter) and a footer (title, topics, like, chat) laid over them. A static starter
 * puts the start index in the Intent and the media list in PicturePreviewConfig, then launches
 * with a scene transition. The post itself arrives as a sticky "DYNAMIC_PREVIEW" event, which
 * fills the overlays and the pager. The enter transition is postponed until the adapter reports
 * its enter view. Touches go to DragCloseHelper first, and leaving the screen returns the
 * adapter's current position to the caller.
 */
package com.belnetec.week8.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserLabel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.adapter.dynamic.DynamicDetailAdapter;
import com.belnetec.week8.adapter.dynamic.DynamicProvider2;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ActivityPictureDynamicPreviewBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.DynamicViewModel;
import com.dragclosehelper.library.DragCloseHelper;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.maning.imagebrowserlibrary.PicturePreviewConfig;
import com.maning.imagebrowserlibrary.callback.OnEnterTransitionListener;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The generic arguments bind the data-binding class for activity_picture_dynamic_preview and
 * DynamicViewModel, which the base class exposes as binding and viewModel.
 */
public class PictureDynamicPreviewActivity extends PictureBaseActivity<ActivityPictureDynamicPreviewBinding, DynamicViewModel> {

    /**
     * Last scroll state reported by the pager; the drag-close intercept reads it so a drag cannot
     * close the screen while a page is moving.
     */
    private int currentState;
    private DynamicDetailAdapter dynamicDetailAdapter;
    /**
     * Stays null until initPreViewpager runs, which is why dispatchTouchEvent checks it before
     * use.
     */
    private DragCloseHelper dragCloseHelper;
    /**
     * Start page from the "index" extra, or -1 when the extra is missing. It goes to the adapter's
     * constructor and to setCurrentItem after the data arrives.
     */
    private int mPosition;
    /**
     * Set only in setDynamicInfo from the sticky event. The more-button and like observers read
     * it, so they depend on that event having arrived.
     */
    private DynamicBean dynamicBean;



    /**
     * 跳转图片预览，并共享元素
     */
    public static void startWithElement(Context context, ArrayList<PreviewMedia> previewMediaList,int position, View shareView) {
        // If no AppCompatActivity can be resolved from the context, the call returns without
        // starting anything.
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureDynamicPreviewActivity.class);
        intent.putExtra("index", position);
        // Only the index travels in the Intent; the media list is handed over through
        // PicturePreviewConfig's static setter.
        PicturePreviewConfig.setPreviewMediaList(previewMediaList);
        //获取共享控件
        ActivityOptionsCompat optionsCompat;
        // With no shared view, the activity still starts with a scene transition, but nothing is
        // shared.
        if (shareView == null) {
            //无共享元素动画
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        } else {
            //有共享元素动画
            String transName = shareView.getTransitionName();
            // A shared element needs a non-empty transition name, so an unnamed view gets the
            // share_image_view string before the options are built.
            if (TextUtils.isEmpty(transName)) {
                //没有设置transName的情况，手动设置一个
                transName = activity.getString(R.string.share_image_view);
                ViewCompat.setTransitionName(shareView, transName);
            }
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareView, transName);
        }
        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }

    /**
     * 跳转图片预览，并共享元素
     */
    public static void startWithElement(Context context, ArrayList<PreviewMedia> previewMediaList,int position, Pair<View, String>... shareViews) {
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureDynamicPreviewActivity.class);
        intent.putExtra("index", position);
        PicturePreviewConfig.setPreviewMediaList(previewMediaList);
        //获取共享控件
        ActivityOptionsCompat optionsCompat;
        // Each Pair already carries its own transition name, so this overload assigns none. A null
        // or empty array falls back to a plain scene transition.
        if (shareViews == null || shareViews.length == 0) {
            //无共享元素动画
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        } else {
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareViews);
        }
        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }



    @Override
    public void initParam() {
        super.initParam();
        // -1 is the fallback when the caller set no "index" extra.
        mPosition = getIntent().getIntExtra("index", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_picture_dynamic_preview);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Holds the window's enter transition until scheduleStartPostponedTransition is called
        // from the adapter's enter listener in initMvvmData.
        ActivityCompat.postponeEnterTransition(this);
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The overlays start at alpha 0 (see initBindView). They are animated with
                // argument 4 over 300 only after the shared-element enter has finished, so they do
                // not move with the image.
                AnimationUtils.startValueAnimatorAnim(binding.clTitle, 4, 300);
                AnimationUtils.startValueAnimatorAnim(binding.clBottom, 4, 300);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Pads the status bar using the top_title view, and uses light status-bar icons and a
        // black navigation bar for the dark preview.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.top_title))
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.black)
                .addTag("HomeFragment")
                .init();
    }




    @Override
    public void initBindView() {
        super.initBindView();
        // Both overlays stay invisible until the enter transition ends or a tap toggles them.
        binding.clTitle.setAlpha(0);
        binding.clBottom.setAlpha(0);
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        // throttleFirst(1000 ms) drops repeat taps within a second. The menu itself is built by
        // the operateData observer below when that delivers a DynamicBean.
        RxView.clicks(binding.ivMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Builds the drag-close helper before the adapter exists. Its intercept callback reads
        // dynamicDetailAdapter only at touch time, so this order works.
        initPreViewpager();
        binding.pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                int dp75 = DensityUtil.dip2px(PictureDynamicPreviewActivity.this, 75f);
                int mCurPos = dynamicDetailAdapter.mCurPos;
                LogUtil.e("positionOffset=" + positionOffset + ",positionOffsetPixels=" + positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Counter is one-based over the adapter size; the second page of three reads "2 /
                // 3".
                String title = String.format("%d / %d", position + 1, dynamicDetailAdapter.getData().size());
                binding.title.setText(title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Saved for the drag-close intercept, which blocks a drag unless this is
                // SCROLL_STATE_IDLE.
                currentState = state;
            }
        });

        dynamicDetailAdapter = new DynamicDetailAdapter(mPosition);
        // The enter view reported by the adapter is what lets the postponed shared-element
        // transition start.
        dynamicDetailAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View enterView) {
                scheduleStartPostponedTransition(enterView);
            }
        });
        // Taps on either the zoomable image or the long-image view toggle the overlays through
        // hideOrShow(0).
        dynamicDetailAdapter.addChildClickViewIds(R.id.preview_image, R.id.longImg);
        dynamicDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.longImg || view.getId() == R.id.preview_image) {
                    hideOrShow(0);
                }
            }
        });
        binding.pictureViewpager.setAdapter(dynamicDetailAdapter);
    }

    /**
     * Fills the header and footer from one post and keeps it in the field for the like and more
     * handlers. It runs again on every sticky event, which also resubscribes the click streams.
     */
    private void setDynamicInfo(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
        AppAccount userInfo = dynamicBean.getUserInfo();
        GlideApi.with(PictureDynamicPreviewActivity.this)
                .load(userInfo.getAvatar())
                .error(GlideApi.with(PictureDynamicPreviewActivity.this).load(GlideTransformConfig.errorDrawable)).transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(this, 6)).into(binding.ivAvatar);
        binding.tvNickname.setText(userInfo.getNickName());
        // Gender 2 selects the pink background and female icon; any other value selects the blue
        // background and male icon.
        binding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor(userInfo.getGender() == 2 ? "#FF81C6" : "#3ECFFF"));
        binding.ivGender.setImageResource(userInfo.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        binding.tvAge.setText(userInfo.getAge());
        // The VIP and newcomer badges show only when their status equals 1.
        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        String dynamicTitle = dynamicBean.getDynamicTitle();
        binding.tvTitle.setText(dynamicTitle);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(dynamicTitle) ? View.GONE : View.VISIBLE);
        // getTime is in seconds and Date needs milliseconds, so 1,700 becomes 1,700,000.
        long time = dynamicBean.getTime() * 1000L;
        // A non-empty city is prefixed with " · " before the formatted time and "发布". With an
        // empty city, the formatted time comes first with no prefix.
        String sendTime = String.format("%s%s发布", TextUtils.isEmpty(userInfo.getCurrentCity()) ? "" : userInfo.getCurrentCity() + " · ", DynamicProvider2.format(new Date(time)));
        binding.tvSendTime.setText(sendTime);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.tagRecycleView.setLayoutManager(flexboxLayoutManager);
        FlowCommonAdapter userLabelAdapter = new FlowCommonAdapter.Builder().padding(6, 4, 6, 4).build();
        List<String> topicList = dynamicBean.getTopicList();
        List<UserLabel> list = new ArrayList<>();
        // Each topic string becomes a UserLabel with the topic_tag drawable, so FlowCommonAdapter
        // can lay topics out as wrapping chips.
        for (String topic : topicList) {
            UserLabel userLabel = new UserLabel();
            userLabel.setLabelName(topic);
            userLabel.resId = R.drawable.topic_tag;
            list.add(userLabel);
        }
        userLabelAdapter.setList(list);
        binding.tagRecycleView.setAdapter(userLabelAdapter);

        // Any likeStatus above 0 shows the liked icon.
        binding.ivFabulous.setImageResource(dynamicBean.getLikeStatus() > 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
        RxView.clicks(binding.ivFabulous).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                AnimationUtils.onScaleAnimationBySpringWayOne(binding.ivFabulous);
                // The last argument is true only when the post is not yet liked, so a tap asks to
                // like or unlike. The icon and count change only in the dataWarpLiveData observer
                // once the call succeeds.
                viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, dynamicBean.getLikeStatus() == 0);
            }
        });

        // The private-chat button is hidden when UserUtil.isHomosexual returns true for the
        // signed-in account and the author.
        binding.btPrivateChat.setVisibility(UserUtil.isHomosexual(viewModel.getSelfInfo(), userInfo, false) ? View.GONE : View.VISIBLE);
        RxView.clicks(binding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                unlockUser(2, false, userInfo, null, false);
            }
        });

        // Concatenating with "" turns the int count into text.
        binding.fabulousNum.setText("" + dynamicBean.getLikeCount());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results are told apart by request tag. Only like, unlike and block results are
                // handled here.
                if ("api/likeDynamic".equals(dataWrap.getTag())||"api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        // The new state comes from the tag, not the response. A successful like on
                        // a count of 5 gives status 1 and count 6; an unlike gives status 0 and
                        // count 4.
                        int likeStatus = "api/likeDynamic".equals(dataWrap.getTag()) ? 1 : 0;
                        dynamicBean.setLikeStatus(likeStatus);
                        dynamicBean.setLikeCount(likeStatus != 0 ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                        binding.ivFabulous.setImageResource(likeStatus != 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
                        binding.fabulousNum.setText("" + dynamicBean.getLikeCount());

                    }
                } else if ("api/blockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(PictureDynamicPreviewActivity.this,true,"拉黑用户成功");
                    }
                }
            }
        });

        viewModel.operateData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> accountDataWrap) {
                // Only successful results open a menu, and only when the extra data is a
                // DynamicBean. The data field supplies the account that BottomTipDialog shows for
                // scene 1.
                if (accountDataWrap.isSuccess()) {
                    AppAccount data = accountDataWrap.getData();
                    Object exaData = accountDataWrap.getExaData();
                    if (exaData instanceof DynamicBean) {
                        // The menu actions use this bean from the result, which shadows the field.
                        DynamicBean dynamicBean = (DynamicBean) exaData;
                        new BottomTipDialog.Builder().scenes(1).user(data).menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                            @Override
                            public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                // The dialog is dismissed before any action runs.
                                dialog.dismiss();
                                // Menu ids map to actions: 0 reports the post, 1 blocks the
                                // author, 6 deletes the post and 7 unblocks the author. Any other
                                // id does nothing beyond dismissing.
                                switch (item.getId()) {
                                    case 0:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                        bundle.putString("dynamicId", dynamicBean.getId());
                                        startActivity(ReportActivity.class, bundle);
                                        break;
                                    case 1:
                                        viewModel.blockUser(dynamicBean.getUserInfo().getUserId(),false);
                                        break;
                                    case 6:
                                        viewModel.delMyDynamic(dynamicBean.getId(),false);
                                        break;
                                    case 7:
                                        //解除拉黑
                                        viewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                }
                            }
                        }).build().show(getSupportFragmentManager(), "BottomTipDialog");
                    }


                }
            }
        });

        // observeSticky also delivers the last bean posted before this activity subscribed, so the
        // caller can post the post before launching.
        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).observeSticky(this, new Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean dynamicBean) {
                setDynamicInfo(dynamicBean);
                List<DynamicBean.PhotoListDTO> photoList = dynamicBean.getPhotoList();
                List<DynamicBean> list = new ArrayList<>();
                // The list holds the same bean once per photo, so the pager has exactly one page
                // per photo. Three photos give three pages.
                for (int i = 0; i < photoList.size(); i++) {
                    list.add(dynamicBean);
                }
                dynamicDetailAdapter.setList(list);
                // Jumps to the start page without a smooth scroll, so no paging animation plays
                // against the enter transition.
                binding.pictureViewpager.setCurrentItem(mPosition, false);
            }
        });
    }

    private void initPreViewpager() {
        dragCloseHelper = new DragCloseHelper(this);
        // Shared-element mode is enabled so a drag-close can finish through the shared-element
        // return.
        dragCloseHelper.setShareElementMode(true);
        // The root view and the pager are handed to the helper as the views it drags and closes.
        dragCloseHelper.setDragCloseViews(binding.rootView, binding.pictureViewpager);

        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {

            @Override
            public boolean intercept() {
                boolean isIntercept = false;
                int currentItem = binding.pictureViewpager.getCurrentItem();
                // The holder may be null when the current page is not laid out yet. In that case
                // the drag is not intercepted.
                RecyclerView.ViewHolder holder = dynamicDetailAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                if (holder != null) {
                    PhotoView previewImage = holder.itemView.findViewById(R.id.preview_image);
                    SubsamplingScaleImageView longImageView = holder.itemView.findViewById(R.id.longImg);

                    if (longImageView != null && longImageView.hasImage()) {
                        longImageView.isQuickScaleEnabled();
                    }
                    float scale = previewImage.getScale();

                    //翻页中或图片被缩放时拦截拖拽关闭
                    if (currentState != ViewPager2.SCROLL_STATE_IDLE || scale < 0.99 || scale > 1.01) {
                        isIntercept = true;
                    }
                }

                return isIntercept;
            }

            @Override
            public void dragStart() {
                // Overlays are hidden only when the header is fully visible, which avoids an
                // animation when they are already hidden.
                if (binding.clTitle.getAlpha() == 1) {
                    hideOrShow(3);
                }
            }

            @Override
            public void dragCancel() {
                // A cancelled drag animates the overlays with argument 4, the same value used
                // after the enter transition.
                hideOrShow(4);
            }

            @Override
            public void dragging(float percent) {
            }

            @Override
            public void dragClose(boolean dragClose) {
                if (dragClose) {
                    // A completed drag closes through onBackPressed, so the same
                    // finishAfterTransition path and result apply.
                    onBackPressed();
                }
            }

        });

        // Helper taps and long presses are only logged here; overlay toggling comes from the
        // adapter's child clicks.
        dragCloseHelper.setClickListener((view, isLongClick) -> {
            ViewPager2 viewPager = (ViewPager2) view;
            int currentItem = viewPager.getCurrentItem();
            Log.d("test", currentItem + (isLongClick ? "被长按" : "被点击"));
        });

        // Assigns a Glide-based engine to the picture selector's static config, which is shared by
        // everything that reads PictureSelectionConfig.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();


    }



    @Override
    public void onBackPressed() {
        // Back always leaves through finishAfterTransition, so the shared-element return runs
        // instead of a plain finish.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void finishAfterTransition() {
        // Running overlay animations are cleared before the exit transition starts.
        binding.clTitle.clearAnimation();
        binding.clBottom.clearAnimation();
        //把当前位置返回给上一界面
        Intent intent = new Intent();
        // The adapter's mCurPos is returned as "position" with RESULT_OK before the exit
        // transition.
        intent.putExtra("position", dynamicDetailAdapter.mCurPos);
        setResult(RESULT_OK, intent);

        super.finishAfterTransition();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag helper sees each touch first, and a consumed event never reaches the pager.
        // Before initPreViewpager the helper is null and events pass straight through.
        if (null != dragCloseHelper && dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    private void hideOrShow(int visibility) {
        // Does nothing if the binding is not available, so calls made before it exists cannot
        // reach null views.
        if (binding == null) return;
        AnimationUtils.startValueAnimatorAnim(binding.clTitle, visibility, 300);
        AnimationUtils.startValueAnimatorAnim(binding.clBottom, visibility, 300);
    }
}
