/*
 * Helpers that animate the visibility, height, position and scale of views. The value, alpha and
 * translation helpers keep per-view state in view tags. animation_id holds the running animator,
 * which each new call cancels before starting another. anim_flag holds either a 0/1 flag that the
 * end listener flips after each run or, for setViewHeight, the cached full height. The flag lets a
 * STATE_AUTO call alternate between the two directions, while an explicit direction or state
 * forces one. The scale bounces cache their AnimatorSet in separate tags, so repeated calls
 * restart a single set.
 */
package com.belnetec.week8.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.IntDef;

import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnimationUtils {

    /**
     * Direction codes for translationX and translationY. They share one numbering space with the
     * state and alpha codes, so STATE_AUTO (0) can be passed as a direction to request a toggle.
     */
    public static final int TRANSLATION_X_START = 5;
    public static final int TRANSLATION_X_END = 6;
    public static final int TRANSLATION_Y_TOP = 7;
    public static final int TRANSLATION_Y_BOTTOM = 8;

    /**
     * Visibility states for showAndHiddenAnimation; STATE_AUTO is also the toggle value for the
     * direction and alpha arguments of the other helpers.
     */
    public static final int STATE_AUTO = 0;
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDDEN = 2;

    /**
     * Lets lint check that only these three states are passed; SOURCE retention keeps the
     * annotation out of the compiled class.
     */
    @IntDef({STATE_AUTO,STATE_SHOW,STATE_HIDDEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationState {

    }

    /**
     * 显示与隐藏的透明度动画
     *
     * @param view 有动画效果的控件
     * @param currentVisibility  控件目前的状态
     */
    public static void showAndHiddenAnimation(final View view, @AnimationState int currentVisibility, long duration) {
        if (view == null) {
            return;
        }
        float from = 1, to= 0;
        // STATE_SHOW makes the view visible and fades from 0 to 1. STATE_HIDDEN makes it invisible
        // at once and keeps the default 1 to 0. Any other value sets from to 0 while to stays 0.
        if (currentVisibility == STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            from = 0;
            to = 1;
        } else if (currentVisibility == STATE_HIDDEN){
            view.setVisibility(View.INVISIBLE);
        } else {
            from = 0;
        }

        // 透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(from, to);
        alphaAnim.setDuration(duration);
        // 动画播放完毕后，停在结束状态
        alphaAnim.setFillAfter(true);
        // 动画监听器
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 清除动画,让控件停在结束状态在，不恢复动画前的初始状态，让动画状态一直保持
                view.clearAnimation();
            }
        });
        // 先调用 view.setAnimation(),再调用 alphaAnim.start() 让动画开始
        view.setAnimation(alphaAnim);
        alphaAnim.start();
    }

    /**
     * 属性动画，View高度渐变动画
     *
     * @param show  true 显示动画 false 隐藏动画
     * @param duration 动画执行时间
     */
    public static void setViewHeight(boolean show, long duration, final View... views) {
        // Only the first view's height is read and cached; every view in the array is then set to
        // the same animated height.
        if (views == null || views.length == 0) {
            return;
        }
        final View view = views[0];
        if (view == null) {
            return;
        }
        // A running height animator from an earlier call is cancelled, so two animators do not
        // write the layout params at once.
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator)view.getTag(R.id.animation_id)).cancel();
        }
        int height = 0;
        Object tag = view.getTag(R.id.anim_flag);
        if (tag == null) {
            // The first call stores the current height under R.id.anim_flag and uses it.
            tag = view.getHeight();
            view.setTag(R.id.anim_flag, tag);
        }
        // If the tag holds something other than an Integer, the cast fails, the exception is
        // swallowed and height stays 0, which makes the animation set every height to 0.
        try {
            height = (int) tag;
        } catch (Exception e){
        }
        final int temp = height;
        // With a single value, ofInt animates from 0 up to temp. The show branch grows each view
        // from 0 to temp and the hide branch shrinks it from temp to 0. With temp 200, halfway
        // gives h 100 and both branches set 100.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(temp);
        view.setTag(R.id.animation_id, valueAnimator);
        // A duration of zero or less falls back to 300 ms.
        valueAnimator.setDuration(duration<=0?300:duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                for (View view : views) {
                    if (view != null) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.height = show ? h : temp - h;
                        view.setLayoutParams(params);
                    }
                }
            }
        });
        valueAnimator.start();
    }


    /**
     * Alpha codes for startValueAnimatorAnim. Only ALPHA_TO_1 has its own case; ALPHA_TO_0 reaches
     * the default branch, which also fades out.
     */
    public static final int ALPHA_TO_0 = 3;
    public static final int ALPHA_TO_1 = 4;

    /**
     * 渐变动画
     *
     */
    public static void startValueAnimatorAnim(int alphaState, long duration,final View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        final View view = views[0];
        if (view == null) {
            return;
        }
        // Cancelling a running animator calls its end listener, which flips anim_flag before it is
        // read below. A STATE_AUTO call that interrupts a fade therefore reverses it.
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator)view.getTag(R.id.animation_id)).cancel();
        }
        // temp 0 means the views are treated as hidden and fade in; temp 1 means they are shown
        // and fade out. In STATE_AUTO the first call stores 1 and fades out, and later calls read
        // the flag the end listener flipped.
        final int temp;
        switch (alphaState){
            case ALPHA_TO_1:
                temp = 0;
                break;
            case STATE_AUTO:
                if (view.getTag(R.id.anim_flag) != null) {
                    temp = (int) view.getTag(R.id.anim_flag);
                } else {
                    view.setTag(R.id.anim_flag, 1);
                    temp = 1;
                }
                break;
            default:
                temp = 1;
                break;
        }

        // Values run on a 0 to 100 scale and are divided by 100 for alpha: with temp 0 the
        // animation goes from 0 to 100, so alpha reaches 0.5 at the midpoint.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(temp == 0 ?0:100, temp == 0 ?100:0);
        view.setTag(R.id.animation_id, valueAnimator);
        valueAnimator.setDuration(duration<=0?300:duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float h = (float) animation.getAnimatedValue();
                for (View view : views) {
                    if (view != null) {
                        view.setAlpha(h / 100);
                    }
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                for (View view : views) {
                    if (view == null) {
                        continue;
                    }
                    // Only views that are fully transparent and not visible are made visible, so a
                    // fade-in from alpha 0 can be seen; other views keep their visibility.
                    if (view.getAlpha() == 0 && view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flips the flag on the first view only, recording the direction the next
                // STATE_AUTO call should take.
                view.setTag(R.id.anim_flag, temp == 0?1:0);
                for (View view : views) {
                    if (view == null) {
                        continue;
                    }
                    // After a fade-out, views left at alpha 0 become INVISIBLE; views that ended
                    // opaque are untouched.
                    if (view.getAlpha() == 0 && view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        valueAnimator.start();
    }


    /**
     * 属性动画，Y轴动画
     */
    public static void translationY(View view, int direction, boolean show, long duration) {
        if (view == null) {
            return;
        }
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator)view.getTag(R.id.animation_id)).cancel();
        }
        // TRANSLATION_Y_BOTTOM forces temp 1, which the end listener also records after a run from
        // state 0. STATE_AUTO starts at 0 and all other codes force 0.
        final int temp;
        switch (direction){
            case TRANSLATION_Y_BOTTOM:
                temp = 1;
                break;
            case STATE_AUTO:
                if (view.getTag(R.id.anim_flag) != null) {
                    temp = (int) view.getTag(R.id.anim_flag);
                } else {
                    view.setTag(R.id.anim_flag, 0);
                    temp = 0;
                }
                break;
            default:
                temp = 0;
                break;
        }

        //控件 Y 轴在变化过程中的起始位置
        float s = 0;
        //控件 Y 轴在变化过程中的结束位置
        float e = 0;

        // With a height of 100, showing from state 0 runs -100 to 0 and showing from state 1 runs
        // 0 to -100. Hiding from state 0 runs 100 to 0 and hiding from state 1 runs 0 to 100. The
        // height is read when the call is made.
        if (show) {
            s = temp == 1?0:-view.getHeight();
            if (temp == 1){
                e = -view.getHeight();
            }
        } else {
            s = temp == 1?0:view.getHeight();
            if (temp == 1){
                e = view.getHeight();
            }
        }

        //构建属性动画，过渡的值由上面我们指定的 [s,e] 确定
        ObjectAnimator objectAnimator
                = ObjectAnimator.ofFloat(view, "translationY", s, e);
        view.setTag(R.id.animation_id, objectAnimator);
        // Unlike the height and alpha helpers, the duration is used as given, with no 300 ms
        // fallback.
        objectAnimator.setDuration(duration);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view is made visible when the slide starts; nothing hides it at the end,
                // even after sliding out.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Records the opposite state for the next STATE_AUTO call; a cancel from a new
                // call also triggers this.
                view.setTag(R.id.anim_flag, temp== 0?1:0);
            }
        });

        objectAnimator.start();
    }

    public static void translationX(View view, int direction, boolean show) {
        if (view == null) {
            return;
        }
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator)view.getTag(R.id.animation_id)).cancel();
        }
        // Here STATE_AUTO starts at 1 on first use and TRANSLATION_X_START forces 0; any other
        // code, including TRANSLATION_X_END, forces 1.
        final int temp;
        switch (direction){
            case AnimationUtils.TRANSLATION_X_START:
                temp = 0;
                break;
            case STATE_AUTO:
                if (view.getTag(R.id.anim_flag) != null) {
                    temp = (int) view.getTag(R.id.anim_flag);
                } else {
                    view.setTag(R.id.anim_flag, 1);
                    temp = 1;
                }
                break;
            default:
                temp = 1;
                break;
        }

        //控件 X 轴在变化过程中的起始位置
        float s = 0;
        //控件 X 轴在变化过程中的结束位置
        float e = 0;
        //控件左边到屏幕右边的距离
        int distanceToScreenRight = ScreenUtils.getScreenWidth(view.getContext()) - view.getLeft();
        // The show distance runs from the view's left edge to the screen's right edge. On a
        // 1080-pixel-wide screen with left 80, show runs 1000 to 0 from state 0 and 0 to 1000 from
        // state 1.
        float y = distanceToScreenRight;
        if (show) {
            s = temp == 1?0:y;
            if (temp == 1){
                e = y;
            }
        } else {
            // The hide branch moves by the view's width, not the screen distance used by show.
            s = temp == 1?0:view.getWidth();
            if (temp == 1){
                e = view.getWidth();
            }
        }

        //构建属性动画，过渡的值由上面我们指定的 [s,e] 确定
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", s, e);
        view.setTag(R.id.animation_id, objectAnimator);
        // The duration is fixed at 300 ms; this helper takes no duration argument and does not
        // change visibility.
        objectAnimator.setDuration(300);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setTag(R.id.anim_flag, temp== 0?1:0);
            }
        });

        objectAnimator.start();
    }

    /**
     * 缩小弹回功能：
     */
    public static void onScaleAnimationBySpringWayOne(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set;
        // The first call caches the set in its own tag, apart from the toggle helpers' anim_flag
        // and the grow bounce's set. Later calls cancel and restart the same set.
        if (view.getTag(R.id.anim_spring_set) instanceof AnimatorSet) {
            set = (AnimatorSet) view.getTag(R.id.anim_spring_set);
            set.cancel();
        } else {
            set = new AnimatorSet();
            //X方向属性动画  尺寸从1.0 ——>0.5——>1.0
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 0.5f, 1.0f);
            //Y方向属性动画  尺寸从1.0 ——>0.5——>1.0
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 0.5f, 1.0f);
            set.setDuration(300);
            // Both scale animators share the 300 ms, reach 0.5 at about the 150 ms mark and return
            // to full size at the end.
            set.playTogether(scaleX, scaleY);
            view.setTag(R.id.anim_spring_set, set);
        }
        set.start();
    }

    /**
     * 放大后弹回
     */
    public static void onScaleAnimationInToOut(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set;
        // Same caching as the shrink bounce, under a tag of its own.
        if (view.getTag(R.id.anim_in_to_out_set) instanceof AnimatorSet) {
            set = (AnimatorSet) view.getTag(R.id.anim_in_to_out_set);
            set.cancel();
        } else {
            set = new AnimatorSet();
            //X方向属性动画  尺寸从1.0 ——>1.2——>1.0
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.2f, 1.0f);
            //Y方向属性动画  尺寸从1.0 ——>1.2——>1.0
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.2f, 1.0f);
            set.setDuration(300);
            // Scales to 1.2 near the midpoint and back to 1.0 over the shared 300 ms.
            set.playTogether(scaleX, scaleY);
            view.setTag(R.id.anim_in_to_out_set, set);
        }
        set.start();
    }

    /**
     * Plays a scale from smallRange to bigRange alongside a rotation that swings between
     * -shakeDegrees and shakeDegrees about the view's centre. The scale uses the default pivot at
     * the top-left corner.
     */
    public static void startShakeByView(View view, float smallRange, float bigRange, float shakeDegrees, long duration) {
        //ScaleAnimation设置动画始末大小
        ScaleAnimation animationBig = new ScaleAnimation(smallRange, bigRange, smallRange, bigRange);
        //RotateAnimation设置动画角度以及开始结束坐标
        RotateAnimation rotateAnim = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF,
                0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画时间
        animationBig.setDuration(duration);
        // The rotation lasts a tenth of the duration and repeats 10 times in reverse, so it plays
        // 11 times. With a duration of 1000 ms each swing takes 100 ms, so the shaking lasts 1100
        // ms while the scale lasts 1000 ms.
        rotateAnim.setDuration(duration/10);
        //设置动画渐变模式为镜像，倒序播放
        rotateAnim.setRepeatMode(Animation.REVERSE);
        //设置动画播放次数
        rotateAnim.setRepeatCount(10);
        //使用AnimationSet加载动画
        AnimationSet set = new AnimationSet(false);
        //将动画添加到集合中
        set.addAnimation(animationBig);
        set.addAnimation(rotateAnim);
        view.startAnimation(set);
    }

}
