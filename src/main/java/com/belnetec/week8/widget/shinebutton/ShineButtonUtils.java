/*
 * Shows the like state on a view by picking the liked or unliked drawable from one of three icon
 * sets. Where the view has a label, it also writes the like count or the fallback text "赞". It can
 * optionally play a spring scale animation on the icon.
 */
package com.belnetec.week8.widget.shinebutton;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.AnimationUtils;

public class ShineButtonUtils {

    /**
     * Icon-set selectors for getShapeResource; any other value, such as 0, selects the default
     * set.
     */
    public final static int RESOURCE = 1;
    public final static int DYNAMIC = 2;

    /**
     * 闪烁按钮
     */
    private final static boolean SHINE = false;

    public static void bindShineButton(View view, boolean doAnim, DynamicBean dynamicBean, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, int position) {
        // Passes resource 0, so the default icon pair is used.
        bindShineButton(view,doAnim,dynamicBean,0,adapter,position);
    }

    /**
     * 设置点赞按钮状态
     */
    public static void bindShineButton(View view, boolean doAnim, DynamicBean dynamicBean, int resource, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, int position) {
        if(view instanceof CombinationButton){
            CombinationButton combinationButton = (CombinationButton) view;
            // A null bean is replaced by a new DynamicBean so the getters below are never called
            // on null.
            if(dynamicBean == null){
                dynamicBean = new DynamicBean();
            }
            // A positive count is shown as its number, e.g. 12 becomes "12"; zero or a negative
            // count shows "赞" instead.
            combinationButton.setText(dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞");
            // Any like status above 0 counts as liked.
            combinationButton.setImageResource(getShapeResource(dynamicBean.getLikeStatus() > 0,resource));
            if (doAnim) {
                AnimationUtils.onScaleAnimationBySpringWayOne(combinationButton.getImageView());
            }
        }else if(view instanceof CombinationView){
            CombinationView combinationView = (CombinationView) view;
            if(dynamicBean == null){
                dynamicBean = new DynamicBean();
            }
            combinationView.setTitleText(dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞");
            combinationView.setMainImageResource(getShapeResource(dynamicBean.getLikeStatus() > 0,resource));
            if (doAnim) {
                AnimationUtils.onScaleAnimationBySpringWayOne(combinationView.getMainImageView());
            }
        }else if(view instanceof ImageView){
            ImageView imageView = (ImageView) view;
            if(dynamicBean == null){
                dynamicBean = new DynamicBean();
            }
            imageView.setImageResource(getShapeResource(dynamicBean.getLikeStatus() > 0,resource));
            if (doAnim){
                AnimationUtils.onScaleAnimationBySpringWayOne(imageView);
            }
        }else if (doAnim){
            AnimationUtils.onScaleAnimationBySpringWayOne(view);
        }
    }

    /**
     * Returns the drawable for a like state and icon set, e.g. (true, DYNAMIC) gives
     * community_fabuloused_icon, while (false, 0) falls past the switch to self_unfabulous.
     */
    public static int getShapeResource(boolean isLike,int resource){
        switch (resource){
            case RESOURCE:
                return isLike ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous;
            case DYNAMIC:
                return isLike ? R.drawable.community_fabuloused_icon : R.drawable.community_fabulous_icon;
        }
        return isLike ? R.drawable.fabulous : R.drawable.self_unfabulous;
    }

}
