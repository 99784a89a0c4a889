/*
 * Floats a label view at the right edge of an anchor view, centred vertically on the anchor's top
 * edge. attach stores the label, the anchor and optional layout params. setReferenceView
 * optionally names the container that the label joins. showLabel places the label later via post,
 * measures it with getTagWh, computes its position and re-adds it to the container. hideLabel
 * removes the label from that same container.
 */
package com.belnetec.week8.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.DensityUtil;

public class LabelUtil {

    private View labelView;
    private View attachView;
    /**
     * When set, its Y and top padding are added to the anchor's Y, and it becomes the label's
     * parent; otherwise the anchor's own parent is used.
     */
    private ViewGroup referenceView;

    /**
     * Only the anchor is checked; show and hide also need a label and return early without one.
     */
    public boolean isAttach(){
        return attachView != null;
    }

    public void attach(View labelView, View attachView, ViewGroup.LayoutParams lp) {
        this.labelView = labelView;
        if(lp!= null){
            labelView.setLayoutParams(lp);
        }
        this.attachView = attachView;
    }

    public void setReferenceView(ViewGroup referenceView){
        this.referenceView = referenceView;
    }



    /**
     * Returns the label's measured width and height, or (0, 0) when there is no label. A positive
     * layout width is measured as an exact size with the height taken exactly, where a negative
     * height such as WRAP_CONTENT becomes 0. Otherwise both dimensions are measured unconstrained.
     */
    public Pair<Integer,Integer> getTagWh(){
        Pair<Integer,Integer> tagWh = Pair.create(0, 0);
        if (labelView != null) {
            ViewGroup.LayoutParams lps = labelView.getLayoutParams();
            if (lps != null && lps.width > 0) {
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(lps.width, View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, lps.height), View.MeasureSpec.EXACTLY);
                labelView.measure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                labelView.measure(widthMeasureSpec, heightMeasureSpec);
            }
            int labelViewWidth = labelView.getMeasuredWidth();
            int labelViewHeight = labelView.getMeasuredHeight();
            tagWh = Pair.create(labelViewWidth, labelViewHeight);
        }
        return tagWh;
    }

    public void showLabel(){
        if(labelView == null || attachView == null){
            return;
        }
        // post queues the placement on the anchor's message queue instead of running it now, so
        // positions are read later than the call to showLabel.
        attachView.post(()->{
                float[] anchorLocation = new float[]{attachView.getX(), attachView.getY()};
                int referenceY = referenceView != null ? (int) referenceView.getY() : 0;
                Pair<Integer, Integer> entry = getTagWh();
                float y = anchorLocation[1] + referenceY + (referenceView != null ? referenceView.getPaddingTop() : 0) ;
                float x = anchorLocation[0];

                int labelViewWidth = entry.first;
                int labelViewHeight = entry.second;
                // Example: anchor at (100, 50) with width 40, reference Y 20, padding top 10,
                // label 30×16 and 8dp = 24px. Then y = 50 + 20 + 10 − 8 = 72 and x = 100 + 40 − 30
                // + 24 = 134, so the label's right edge sits 8dp past the anchor's.
                y = y - (float) labelViewHeight / 2.0f;
                x = x + attachView.getWidth() - labelViewWidth + DensityUtil.dip2px(attachView.getContext(), 8.0f);
                ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
                // Inside a ConstraintLayout, the position is set through margins relative to the
                // parent, and any earlier setX/setY offset is reset.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.leftMargin = (int) x;
                    lp.topMargin = (int) y;
                    if (labelView.getTranslationX() != 0) {
                        labelView.setX(0);
                        labelView.setY(0);
                    }
                } else {
                    labelView.setX(x);
                    labelView.setY(y);
                }
                // Removing before adding stops a repeated showLabel from adding the label twice,
                // and puts the label last in the child list so it draws above earlier siblings.
                if(referenceView!= null){
                    referenceView.removeView(labelView);
                    referenceView.addView(labelView);
                }else{
                    if(attachView.getParent() instanceof ViewGroup){
                        ViewGroup parent = (ViewGroup) attachView.getParent();
                        parent.removeView(labelView);
                        parent.addView(labelView);
                    }
                }
        });
    }

    /**
     * Chooses the container by the same rule as showLabel, so the reference view must not change
     * between show and hide, or the label stays attached.
     */
    public void hideLabel() {
        if(labelView == null || attachView == null){
            return;
        }
        if(referenceView!= null)
        {
            referenceView.removeView(labelView);
        }
        else{
            if(attachView.getParent() instanceof ViewGroup){
                ((ViewGroup) attachView.getParent()).removeView(labelView);
            }
        }


    }

}
