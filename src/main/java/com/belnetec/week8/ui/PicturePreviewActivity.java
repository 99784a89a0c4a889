/*
 * Full-screen media preview that opens from a thumbnail with a shared-element transition, pages
 * through images and videos in a ViewPager2, and tracks the current page with a thumbnail strip
 * and an "n / total" title. startWithElement stores the list in PicturePreviewConfig and passes
 * only the start index in the Intent. The enter transition stays postponed until the pager adapter
 * reports its view, and the title and strip fade in once it ends. Taps, player events and drags
 * all go through hideOrShow to fade that overlay. DragCloseHelper sees touches first in
 * dispatchTouchEvent, and closing returns the shown item's path when the page changed.
 */
package com.belnetec.week8.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.callback.OnImageLoadCallback;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ActivityPicturePreviewBinding;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.dragclosehelper.library.DragCloseHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.photoview.PhotoView;
import com.maning.imagebrowserlibrary.PicturePreviewConfig;
import com.maning.imagebrowserlibrary.adapter.PicturePreviewAdapter;
import com.maning.imagebrowserlibrary.adapter.PictureSimpleFragmentAdapter;
import com.maning.imagebrowserlibrary.adapter.SmallPreviewAdapter;
import com.maning.imagebrowserlibrary.callback.OnEnterTransitionListener;
import com.maning.imagebrowserlibrary.callback.OnSmallPreViewChangeListener;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PicturePreviewActivity extends PictureBaseActivity<ActivityPicturePreviewBinding, Week8ViewModel> {

    private PictureSimpleFragmentAdapter pictureSimpleFragmentAdapter;

    private PicturePreviewAdapter picturePreviewAdapter;
    private SmallPreviewAdapter smallPictureAdapter;
    /**
     * Start index from the "index" extra, or -1 when absent; both pager adapters and the indicator
     * start here, and finishAfterTransition compares the final page against it.
     */
    private int mPosition;
    private DragCloseHelper dragCloseHelper;
    /**
     * Last ViewPager2 scroll state, written in onPageScrollStateChanged and read by the drag
     * helper's intercept check.
     */
    private int currentState;

    @Override
    public void initParam() {
        super.initParam();
        // Must be set before initMvvmData builds the adapters, since they take it as their initial
        // position.
        mPosition = getIntent().getIntExtra("index", -1);
    }

    /**
     * Opens the preview from any Context that resolves to an AppCompatActivity; each pair names a
     * view and its transition name so the thumbnail can morph into the page.
     */
    public static void startWithElement(Context context, ArrayList<PreviewMedia> mediaList, int position, Pair<View, String>... pairs) {
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);

        // A Context with no AppCompatActivity behind it makes this a silent no-op.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PicturePreviewActivity.class);
        intent.putExtra("index", position);
        // The media list is handed over through static config rather than the Intent, so only the
        // index travels as an extra.
        PicturePreviewConfig.setPreviewMediaList(mediaList);

        ActivityOptionsCompat activityOptionsCompat;
        // With no pairs, the scene transition still runs but has no shared element to animate.
        if (null == pairs || pairs.length == 0) {
            activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        } else {
            activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);
        }
        ActivityCompat.startActivity(activity, intent, activityOptionsCompat.toBundle());//启动  下一个 Activity
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_picture_preview);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Shared-element setup lives here, so it is in place as soon as the layout is set.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
            }

            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                //在做转场动画，此时左右滑动ViewPager时，在第一次调用onMapSharedElements(重点)
                //可以动态修改names和sharedElements
                int itemCurrentPosition = binding.pictureViewpager.getCurrentItem();
                // The current item and its view type are read, but names and sharedElements are
                // left unchanged, so the default mapping from the launching screen applies.
                int itemViewType = picturePreviewAdapter.getItemViewType(itemCurrentPosition);

            }
        });
        // Holds the enter animation until the adapter calls onEnterTransition with the loaded
        // view, which then goes to scheduleStartPostponedTransition.
        ActivityCompat.postponeEnterTransition(this);
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e("onTransitionEnd");
                // State 4 fades the title bar and strip back in; initBindView left both at alpha
                // 0, so they appear only after the thumbnail has finished expanding.
                AnimationUtils.startValueAnimatorAnim(binding.clTitle, 4, 300);
                AnimationUtils.startValueAnimatorAnim(binding.pictureIndicator, 4, 300);
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e("onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e("onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e("onTransitionResume");
            }

        });
    }

    @Override
    public void initImmersionBar() {
        // Pads under the status bar via picture_preview_bar, keeps light status icons over the
        // dark preview and paints the navigation bar black.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.picture_preview_bar))
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.black)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // The overlay starts invisible and is revealed by onTransitionEnd.
        binding.clTitle.setAlpha(0);
        binding.pictureIndicator.setAlpha(0);
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Goes through onBackPressed, so the back button also exits with the reverse
                // shared-element transition.
                onBackPressed();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The pager adapter is built first because the title array and the indicator below read
        // its data size.
        initPreViewpager();
        initDragCloseHelper();
        smallPictureAdapter = new SmallPreviewAdapter(selectionMedias, mPosition);
        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Thumbnail picks jump without a page animation.
                binding.pictureViewpager.setCurrentItem(position, false);
            }
        });
        // One empty title per page, sized from the adapter's data.
        mTitlesArrays = new String[picturePreviewAdapter.getData().size()];
        for (int index = 0; index < picturePreviewAdapter.getData().size(); index++) {
            mTitlesArrays[index] = "";
        }
        initMagicIndicator();
        // With the -1 default, the pager stays on its first page.
        if (mPosition >= 0) {
            binding.pictureViewpager.setCurrentItem(mPosition, false);
        }
    }

    private void initPreViewpager() {
        picturePreviewAdapter = new PicturePreviewAdapter(selectionMedias, mPosition);
        picturePreviewAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view) {
                // The adapter decides which view is ready; the postponed enter transition from
                // setContentView resumes only after this call.
                scheduleStartPostponedTransition(view);
            }
        });
        picturePreviewAdapter.setOnImageLoadCallback(new OnImageLoadCallback() {
            @Override
            public void onShowLoading() {
                // A wait dialog covers image loading and is dismissed when the adapter reports the
                // image shown.
                showPleaseDialog();
            }

            @Override
            public void onHideLoading(View view) {
                dismissDialog();
            }
        });
        picturePreviewAdapter.setGsySampleCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Playback starting or resuming hides the overlay (3), and completion or stop
                // shows it (4); these use the non-user form, so the small-preview listener is not
                // told.
                hideOrShow(3);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                hideOrShow(3);
            }
        });
        // The adapter's own listener is notified when the overlay visibility changes through user
        // actions.
        setOnSmallPreViewChangeListener(picturePreviewAdapter.getOnSmallPreViewChangeListener());
        picturePreviewAdapter.addChildClickViewIds(R.id.preview_image, R.id.longImg);
        picturePreviewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.longImg || view.getId() == R.id.preview_image) {
                    // A tap on an image or long image passes state 0, which toggles the overlay
                    // based on the title bar's current alpha.
                    hideOrShow(0, true);
                }
            }
        });

        binding.pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                int pixelsATruth = DensityUtil.dip2px(PicturePreviewActivity.this, 75);
                int currentPosition = picturePreviewAdapter.getCurrentPosition();
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                LogUtil.e("positionOffset=" + positionOffset + ",positionOffsetPixels=" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps indicator, title, thumbnail strip and the adapter's current position on
                // the same page; for example position 1 of 5 items shows "2 / 5".
                magicIndicator.onPageSelected(position);
                String format = String.format("%d / %d", position + 1, picturePreviewAdapter.getData().size());
                binding.tvTitle.setText(format);
                smallPictureAdapter.select(position);
                picturePreviewAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // A video keeps playing until the user starts dragging to another page, then
                // pauses.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    GSYVideoManager.onPause();
                }
                magicIndicator.onPageScrollStateChanged(state);
                // Stored for intercept, which blocks drag-to-close while the pager is not idle.
                currentState = state;
            }
        });
        binding.pictureViewpager.setAdapter(picturePreviewAdapter);
    }

    private void initDragCloseHelper() {
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        // Both the root and the pager are registered so the helper can move the page while the
        // background fades.
        dragCloseHelper.setDragCloseViews(binding.rootView, binding.pictureViewpager);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {
                GSYVideoManager.onPause();
                // Hides the overlay only if it is fully shown; a partly faded one is left as is.
                if (binding.clTitle.getAlpha() == 1) {
                    hideOrShow(3, true);
                }
            }

            @Override
            public void dragging(float progress) {
            }

            @Override
            public void dragClose(boolean animClose) {
                // The helper reports animClose false when it handles the close itself, so only the
                // animated case calls onBackPressed and its shared-element exit.
                if (animClose) {
                    onBackPressed();
                }
            }

            @Override
            public void dragCancel() {
                // Shows the overlay again after a cancelled drag, even if it was hidden before the
                // drag began.
                hideOrShow(4, true);
            }

            @Override
            public boolean intercept() {
                // Returns true when the current page's PhotoView is zoomed while the pager is
                // idle, for example scale 1.5 or 0.9, both more than 1% from 1, or whenever the
                // pager is dragging or settling. It returns false when the page has no bound
                // holder or no preview_image view.
                int currentPosition = binding.pictureViewpager.getCurrentItem();
                RecyclerView.ViewHolder viewHolder = picturePreviewAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentPosition);
                boolean intercept = false;
                if (viewHolder != null) {
                    PhotoView photoView = viewHolder.itemView.findViewById(R.id.preview_image);
                    if (photoView != null) {

                        float scale = photoView.getScale();
                        if (currentState == ViewPager2.SCROLL_STATE_IDLE) {
                            if (scale < 0.99 || scale > 1.01) {
                                intercept = true;
                            }
                        } else {
                            intercept = true;
                        }
                    }
                }
                return intercept;
            }

        });
        // Taps and long presses routed through the helper only log the current page index.
        dragCloseHelper.setClickListener((v, isLongClick) -> {
            ViewPager2 viewPager = (ViewPager2) v;
            int currentItem = viewPager.getCurrentItem();
            Log.d("test", currentItem + (isLongClick ? "被长按" : "被点击"));
        });

        // imageEngine is a static field, so this sets the Glide engine for every user of
        // PictureSelectionConfig, not only this screen.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();

        pictureSimpleFragmentAdapter = new PictureSimpleFragmentAdapter(this, PictureSelectionConfig.getInstance(),
                new PictureSimpleFragmentAdapter.OnCallBackActivity() {
                    @Override
                    public void onActivityBackPressed() {
                        // State 0 is passed to the title and strip animations when that adapter
                        // reports a back press.
                        AnimationUtils.startValueAnimatorAnim(binding.clTitle, 0, 300);
                        AnimationUtils.startValueAnimatorAnim(binding.pictureIndicator, 0, 300);
                    }
                });
    }

    private String[] mTitlesArrays;
    private MagicIndicator magicIndicator;
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;

    private void initMagicIndicator() {
        magicIndicator = binding.pictureIndicator;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Thumbnails keep their own width instead of being stretched to share the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return selectionMedias.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View contentView = LayoutInflater.from(context).inflate(R.layout.item_small_picture_preview, null);
                View parentView = contentView.findViewById(R.id.parent_view);
                ImageView picture = contentView.findViewById(R.id.picture);
                View frame = contentView.findViewById(R.id.frame);
                TextView tvMyself = contentView.findViewById(R.id.tv_myself);
                ImageView ivPlay = contentView.findViewById(R.id.iv_play);
                PreviewMedia media = selectionMedias.get(index);
                // The play badge shows only for item type 2, and the "myself" tag only for media
                // marked as the user's own.
                ivPlay.setVisibility((media.getItemType()==2)?View.VISIBLE:View.GONE);
                tvMyself.setVisibility((!media.isSelf())?View.GONE:View.VISIBLE);

                GlideApi.with(PicturePreviewActivity.this).
                        load(selectionMedias.get(index).getPath())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(PicturePreviewActivity.this, R.color.color_f2)))
                        .into(picture);
                commonPagerTitleView.setContentView(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();


                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // Smallest thumbnail scale; the selected thumbnail is drawn at 1.0 and the
                    // others shrink toward this.
                    private float mMinScale = 0.866f;

                    @Override
                    public void onSelected(int index, int totalCount) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale runs from 1.0 at leavePercent 0 to 0.866 at 1, so halfway gives
                        // 0.866 + 0.134 × 0.5 = 0.933; the frame fades out in step.
                        parentView.setScaleX(mMinScale + (1.0f - mMinScale) * (1 - leavePercent));
                        parentView.setScaleY(mMinScale + (1.0f - mMinScale) * (1 - leavePercent));
                        frame.setAlpha(1 - leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: enterPercent 0 gives 0.866, 1 gives 1.0, and the
                        // frame fades in to mark the selected thumbnail.
                        parentView.setScaleX((1 - (1 - mMinScale) * (1 - enterPercent)));
                        parentView.setScaleY((1 - (1 - mMinScale) * (1 - enterPercent)));
                        frame.setAlpha(enterPercent);
                    }

                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the thumbnail adapter's onSelect, this uses the default smooth
                        // scroll.
                        binding.pictureViewpager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so selection shows only through the scale and
                // frame changes above.
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // The strip is moved to the start page before the pager's first onPageSelected arrives.
        magicIndicator.onPageSelected(mPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback follows the activity lifecycle, pausing when the activity is paused and
        // resuming with it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateResume(this);
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the back button route here, so every exit runs
        // finishAfterTransition.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void finishAfterTransition() {
        // Running overlay fades are stopped before the exit transition captures the views.
        binding.clTitle.clearAnimation();
        binding.pictureIndicator.clearAnimation();
        int currentItem = binding.pictureViewpager.getCurrentItem();
        // 回传当前条目的路径
        if (currentItem != mPosition) {
            Intent intent = new Intent();
            PreviewMedia item = picturePreviewAdapter.getItem(currentItem);
            intent.putExtra(getString(R.string.share_image_view), item.getPath());
            setResult(RESULT_OK, intent);
        }
        super.finishAfterTransition();

        // Detaching the listener after the exit starts keeps later drag callbacks from calling
        // onBackPressed again.
        dragCloseHelper.setDragCloseListener(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag helper sees every touch before the pager; when it consumes one, the pager and
        // PhotoView get nothing. Before initMvvmData it is null and touches pass through.
        if (dragCloseHelper != null && dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 上层container隐藏显示
     *
     * @param alphaState
     */
    private void hideOrShow(int alphaState) {
        // Player callbacks use this form, so automatic overlay changes never reach
        // onSmallPreViewChangeListener.
        hideOrShow(alphaState, false);
    }

    /**
     * alphaState is passed on as the animation state: 3 hides the overlay, 4 shows it, and any other
     * value goes to the listener as "show if currently hidden" from clTitle alpha. The listener is
     * notified only for user-driven changes.
     */
    private void hideOrShow(int alphaState, boolean fromUser) {
        // Player and drag callbacks may arrive when binding is not set; the call then does
        // nothing.
        if (binding == null) {
            return;
        }
        if (onSmallPreViewChangeListener != null && fromUser) {
            if (alphaState == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (alphaState == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                onSmallPreViewChangeListener.onVisibilityChange(binding.clTitle.getAlpha() == 0);
            }
        }

        // Title bar and thumbnail strip always get the same state and duration, so they fade
        // together.
        AnimationUtils.startValueAnimatorAnim(binding.clTitle, alphaState, 300);
        AnimationUtils.startValueAnimatorAnim(binding.pictureIndicator, alphaState, 300);
    }


    /**
     * Set from initPreViewpager with the pager adapter's listener, and may be null, in which case
     * hideOrShow only animates.
     */
    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }
}
