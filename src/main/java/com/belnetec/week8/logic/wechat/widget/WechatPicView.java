/*
 * Shows a user's contact info and a five-column grid of their images in a panel that the user can
 * fold and unfold. `init` inflates the layout, starts the panel hidden and ties the arrow row
 * (`clArr`) to `startValueAnimatorAnim`. `bindData` shows or hides the panel, fills the grid and
 * records the bound user; the shared `height` field feeds the fold animation. Tapping an image
 * either asks `OnImageClickListener` to unlock the album or opens a full-screen preview. When
 * `oppoOpen` is set, the view and its panel stay `GONE` whatever the callers ask for.
 */
package com.belnetec.week8.logic.wechat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.widget.OnVisibilityListener;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewWechatInfoBinding;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.wechat.adapter.ChatInfoPicAdapter;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Describe： 微信公用、私密图片；oppoOpen 时不显示公用、私密图片
 *
 */
public class WechatPicView extends ConstraintLayout {

    /**
     * Inflated layout, attached to this view as a child; every other member reaches its subviews
     * through it.
     */
    private ViewWechatInfoBinding binding;
    /**
     * Full height of the image grid in pixels. Zero means it has not been measured yet. It is kept
     * so that an unfold can restore the height after a fold has shrunk the grid to 0.
     */
    private int height;
    /**
     * Created lazily on the first bind that has contact info, then reused by later binds.
     */
    private ChatInfoPicAdapter picAdapter;
    private OtherUserInfo mBoundUser;
    /**
     * Read once in `init`. When true, both `setVisibility` paths keep the view hidden and
     * `bindData` does nothing but hide the panel.
     */
    private boolean oppoOpen;
    private OnImageClickListener mOnImageClickListener;

    /**
     * Told only about visibility changes of `binding.rootView` made through the private
     * `setVisibility`, and never while `oppoOpen` is true.
     */
    private OnVisibilityListener onVisibilityListener;

    public WechatPicView(Context context) {
        super(context);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * `oppoOpen` must be set before the private `setVisibility` call, which reads it. The listener
     * is normally unset at this point, so hiding the panel here notifies no one.
     */
    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wechat_info, this, true);
        oppoOpen = FlavorUtil.isOppoOpen("vivo");
        setVisibility(binding.rootView, View.GONE);
        // `throttleFirst` drops taps that come within 300 ms of the last accepted one. This
        // matches the 300 ms animation, so quick double taps do not start overlapping folds.
        RxView.clicks(binding.clArr).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startValueAnimatorAnim(binding.imageRecycler);
            }
        });
    }

    /**
     * Routes the colour through the root view's helper, so it changes the panel background rather
     * than this container's.
     */
    public void setBackgroundColorNormal(@ColorInt int color) {
        binding.rootView.getHelper().setBackgroundColorNormal(color);
    }




    /**
     * Callers cannot make the view visible while `oppoOpen` is true; any value they pass becomes
     * `GONE`.
     */
    @Override
    public void setVisibility(int visibility) {
        if (oppoOpen) {
            super.setVisibility(View.GONE);
        } else {
            super.setVisibility(visibility);
        }

    }

    /**
     * Unlike the public override, this changes the child panel, not this container, and reports
     * the change only when the panel is the target.
     */
    private void setVisibility(View view, int visibility) {
        ViewUtils.setVisibility(view, visibility);
        if (!oppoOpen && onVisibilityListener != null && view == binding.rootView) {
            onVisibilityListener.onVisibility(view, visibility);
        }
    }

    public ViewWechatInfoBinding getBinding() {
        return binding;
    }

    /**
     * The panel is shown only when `sUser` is not null and its nested user has non-empty contact
     * info; otherwise it is hidden. The `getUser()` result is dereferenced without a check, so it
     * must not be null.
     */
    public void bindData(OtherUserInfo sUser) {
        if (oppoOpen) {
            setVisibility(binding.rootView, GONE);
            return;
        }

        if (sUser != null && !TextUtils.isEmpty(sUser.getUser().getWechat())) {
            setVisibility(binding.rootView, VISIBLE);

            binding.wechatView.setWechatInfo(true, sUser);

            binding.wechatView.setOnMClickListener(new WechatInfoView.OnMClickListener() {
                @Override
                public void onClick(WechatInfoView wechatInfoView) {

                }
            });

            // A new five-column layout manager is set on every bind, but the adapter and its click
            // listener are reused.
            binding.imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));


            UserResource bgpResourceBean = new UserResource();
            bgpResourceBean.setLargeUrl(sUser.getAvatar());
            bgpResourceBean.setLargeUrl(sUser.getAvatar());
            bgpResourceBean.setResourceType(1);
            bgpResourceBean.setSelfStatus(1);
            // The adapter and its click listener are created once, on the first bind. The listener
            // reads the most recently bound user, so lock checks and preview arguments follow
            // later binds.
            mBoundUser = sUser;
            if (picAdapter == null) {
                picAdapter = new ChatInfoPicAdapter(sUser, null, false);
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                        OtherUserInfo sUser = mBoundUser;
                        if (UserUtil.isPhotoEncrypt(sUser)) {
                            if (mOnImageClickListener != null) {
                                mOnImageClickListener.onUnLockAlbum(sUser);
                            }
                            return;
                        }

                        // The item is taken from `getData()`, but the preview is built from
                        // `getAllData()`. The position is used as an index into both.
                        UserResource bgpResourceBean = picAdapter.getData().get(position);
                        int type = bgpResourceBean.getResourceType();
                        //公开相册全屏预览
                        if (type == 0 || type == 1 || type == 2) {
                            ArrayList medias = new ArrayList<>();

                            List<UserResource> userResources = picAdapter.getAllData();
                            medias.addAll(PreviewMediaUtil.getLocalMedias(sUser.getUserId(), position, userResources));

                            // Last item index. For example, 6 items give 5, passed as the third
                            // argument alongside the tapped position.
                            int size = picAdapter.getItemCount() - 1;
                            ShareTransitionConfig config = new ShareTransitionConfig(position, 0, size);
                            PicturePreview picturePreview = new PicturePreview<>(medias, config, picAdapter.getSharedElements());
                            ActivityRouter.showPicturePreview(getContext(), "Picture Preview", sUser, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                        }

                    }
                });
                binding.imageRecycler.setAdapter(picAdapter);
            }

            // Runs on every bind, so a reused adapter shows the newest user's resource list.
            picAdapter.setOtherUser(sUser);
            picAdapter.setOriginalData(sUser.getUser().getUserResourceList());


            // Measures the grid after the next layout pass, then removes the listener so it fires
            // only once. The value is used later as the full height to animate.
            if (height == 0) {
                binding.imageRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        height = binding.imageRecycler.getHeight();
                        binding.imageRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            setVisibility(binding.rootView, GONE);
        }
    }




    /**
     * The view's tag holds the next direction: 0 means unfold and 1 means fold. The first call,
     * with no tag, folds. The end listener flips the tag, so each completed animation sets up the
     * opposite one.
     */
    public void startValueAnimatorAnim(final View view) {
        if (null != view) {
            if (null == view.getAnimation()) {
                int state = 1;
                Object object = view.getTag();
                // 动画分两个，展开动画：state==0；收缩动画：state==1
                if (null == object) {
                    view.setTag(1);
                } else {
                    state = (int) view.getTag();
                }

                // The height comes from the cached `height`, then from the grid's current height,
                // which is also cached, and finally from 87 dp. The 87 dp fallback is not cached.
                int originHeight = height;
                if (originHeight <= 0) {
                    originHeight = binding.imageRecycler.getHeight();
                    if (originHeight <= 0) {
                        originHeight = DensityUtil.dip2px(getContext(), 87f);
                    } else {
                        height = originHeight;
                    }

                }

                // state 0 animates 0 to full height (expand); state 1 animates full height to 0
                // (collapse). For example, with a 180px height a collapse runs from 180 down to 0.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(state == 0 ? 0 : originHeight, state == 0 ? originHeight : 0);
                valueAnimator.setDuration(300);
                // Copied to a final local so the anonymous end listener can read the direction
                // this run started with.
                final int finalState = state;
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        Log.e("TAG", "onAnimationUpdate: " + value);
                        // Writing `params.height` and reassigning the layout params on each frame
                        // is what resizes the grid; the view's own bounds are not animated
                        // directly.
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.height = value;
                        view.setLayoutParams(params);
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The tag flips only when the animation ends, so a fold that never
                        // finishes leaves the direction unchanged.
                        view.setTag(finalState == 0 ? 1 : 0);
                    }
                });
                // The arrow turns at the same time as the height animation: to 0° when unfolding
                // and to -180° when folding.
                rotation(binding.ivArr, state == 0 ? true : false);
                valueAnimator.start();
            }
        }
    }

    private void rotation(View view, boolean isOpen) {
        if (isOpen) {
            ViewCompat.animate(view).setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0).start();
        } else {
            ViewCompat.animate(view).setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(-180).start();
        }
    }

    public void setOnVisibilityListener(OnVisibilityListener onVisibilityListener) {
        this.onVisibilityListener = onVisibilityListener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    /**
     * Called instead of opening the preview when `UserUtil.isPhotoEncrypt` reports the bound
     * user's photos as locked.
     */
    public interface OnImageClickListener {
        void onUnLockAlbum(OtherUserInfo otherUserInfo);
    }
}
