/*
 * Shows a user's info view together with a five-column picture grid that can be collapsed and
 * expanded by animating its height. The view starts hidden. bindData shows it only for a user with
 * a non-empty getWechat(), fills the info view and the grid adapter, and records the grid's
 * expanded height once the grid is laid out. A throttled click on clArr calls
 * startValueAnimatorAnim, which animates the grid's layout height between that recorded height and
 * 0 and turns ivArr to match. The grid's view tag is the state these steps share: null or 1 means
 * expanded, 0 means collapsed, and it flips only when an animation ends.
 */
package com.belnetec.week8.widget.wechat;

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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserResource;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewWechatInfoBinding;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPicView extends ConstraintLayout {
    /**
     * Inflated once in init and kept for the life of the view; getBinding hands it out to callers.
     */
    private ViewWechatInfoBinding binding;
    /**
     * Replaced by a new adapter on each bindData call that passes the visibility check.
     */
    private ChatInfoPicAdapter picAdapter;

    public WechatPicView(Context context) {
        super(context);
        init(context);
    }

    public WechatPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout to this view, so the binding's views become children of
        // this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wechat_info, this, true);
        // Stays hidden until bindData accepts a user, so an unbound view takes no space.
        setVisibility(View.GONE);
        // throttleFirst drops further clicks for 300 ms after one is handled, the same length as
        // the animation, so a quick double tap starts one toggle instead of two.
        RxView.clicks(binding.clArr).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startValueAnimatorAnim(binding.imageRecycler);
            }
        });
    }

    public ViewWechatInfoBinding getBinding() {
        return binding;
    }

    public void bindData(boolean isSelf, AppAccount sUser) {
        // A null user or an empty getWechat() returns before the grid and adapter are touched, so
        // any earlier binding stays in place but hidden.
        if (sUser == null || TextUtils.isEmpty(sUser.getWechat())) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        binding.wechatView.setWechatInfo(isSelf, true, sUser);
        binding.wechatView.setOnMClickListener(new WechatInfoView.OnMClickListener() {
            @Override
            public void onClick(WechatInfoView wechatInfoView) {

            }
        });
        // Five columns: for example, 7 pictures fill two rows of 5 and 2.
        binding.imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Records the grid's laid-out height once, unless the grid is collapsed, as the expanded
        // size used by the toggle animation; the listener removes itself so later height changes
        // from the animation do not overwrite it.
        binding.imageRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Integer.valueOf(0).equals also treats a null tag as expanded, as on the first
                // bind before any toggle, so the first measured height is kept.
                if (!Integer.valueOf(0).equals(binding.imageRecycler.getTag())) {
                    height = binding.imageRecycler.getHeight();
                }
                binding.imageRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        UserResource userResource = new UserResource();
        userResource.setImgUrl(sUser.getAvatar());
        userResource.setSmallImgUrl(sUser.getAvatar());
        userResource.setResourceType(1);
        userResource.setSelfStatus(1);
        // The adapter starts with no data and receives the user's resources through
        // setOriginalData.
        picAdapter = new ChatInfoPicAdapter(null, false);
        picAdapter.setOriginalData(sUser.getUserResource());
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked item is read from getData(); resource types other than 0, 1 and 2
                // open no preview.
                UserResource resource = picAdapter.getData().get(position);
                if (resource.getResourceType() != 0 && resource.getResourceType() != 1 && resource.getResourceType() != 2)
                    return;

                view.findViewById(R.id.fake_iv);
                ArrayList<PreviewMedia> previewMedia = new ArrayList<>();
                // The preview list is built from getAllData(), with one PreviewMedia per resource
                // in the same order, and position marks the checked entry. For example, a tap at
                // position 2 of 6 gives the checked flags false, false, true, false, false, false.
                List<UserResource> data = picAdapter.getAllData();
                for (int i = 0; i < data.size(); i++) {
                    UserResource resourcex = data.get(i);
                    PreviewMedia previewMediax = new PreviewMedia();
                    previewMediax.setSelf(resourcex.getSelfStatus() == 1);
                    previewMediax.setChecked(position == i);
                    // The numeric resource type is passed as its decimal string, so type 2 becomes
                    // "2".
                    previewMediax.setMimeType(resourcex.getResourceType() + "");
                    previewMediax.setItemType(resourcex.getItemType());
                    previewMediax.setPath(resourcex.getResourceUrl());
                    previewMedia.add(previewMediax);
                }

                // The same position is also given to PicturePreview as the start index, together
                // with the adapter's shared elements for the transition.
                PicturePreview picturePreview = new PicturePreview(getContext(), previewMedia, position, picAdapter.getSharedElements());
                ActivityRouter.showPicturePreview(getContext(),
                        "Picture Preview",
                        sUser,
                        UserUtil.isVague(sUser, 1),
                        picturePreview, false);
            }
        });
        binding.imageRecycler.setAdapter(picAdapter);
    }

    /**
     * Expanded grid height in pixels, set by the layout listener in bindData. It stays 0 until
     * that listener runs, so a toggle before the first layout animates from 0 to 0.
     */
    private int height;

    public void startValueAnimatorAnim(final View view) {
        // A view that already has a view Animation attached is left alone; the ValueAnimator below
        // does not attach one itself.
        if (null != view && view.getAnimation() == null) {
            int tag;
            // A grid that was never toggled has no tag, so it is marked 1 (expanded) and the first
            // click collapses it.
            if (view.getTag() == null) {
                view.setTag(1);
                tag = 1;
            } else {
                tag = (int) view.getTag();
            }

            // Tag 0 (collapsed) animates from 0 to height, and any other tag animates from height
            // to 0. With height 400, the first click runs 400 down to 0 and the next runs 0 up to
            // 400.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(tag == 0 ? 0 : height, tag == 0 ? height : 0);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    Log.e("TAG", "onAnimationUpdate: " + value);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Each frame writes the animated value as the layout height and re-applies the
                    // params, so the grid is laid out again at that height.
                    layoutParams.height = value;
                    view.setLayoutParams(layoutParams);
                }
            });
            // Copied into an effectively final local so the end listener can read the direction
            // this run started with.
            int finalTag = tag;
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The tag flips only when the run ends, so while the animation is running it
                    // still holds the starting direction.
                    view.setTag(finalTag == 0 ? 1 : 0);
                }
            });
            // The arrow starts turning together with the height animation and takes the same 300
            // ms.
            rotation(binding.ivArr, tag == 0);
            valueAnimator.start();
        }
    }

    /**
     * Rotates to an absolute angle, 0 when opening and -180 when closing, so repeated calls land
     * on the same two angles instead of adding up.
     */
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
}
