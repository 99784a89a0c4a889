/*
 * Adds a touch-driven click animation and lazily created shape and text-colour builders to
 * SmartTextView. Each touch event goes to ClickAnimaUtil first and is then handled by the
 * superclass, whose result is returned, so the animation never changes how the touch is consumed.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belnetec.common.widget.anima.ClickAnimaUtil;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class SmartButton extends SmartTextView {

    /**
     * Created together with the button, so it exists before any touch arrives.
     */
    private ClickAnimaUtil clickAnimaUtil = new ClickAnimaUtil(this);
    private ShapeDrawableBuilder shapeDrawableBuilder;
    private TextColorBuilder textColorBuilder;

    public SmartButton(Context context) {
        super(context);
    }

    public SmartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        clickAnimaUtil.onTouchEvent(this, event);
        return super.onTouchEvent(event);
    }

    /**
     * The background shape (fill, stroke and their pressed states) the screens set per state.
     */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        // Built on the first request and reused afterwards, so every caller edits the same
        // builder.
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }

    /**
     * The text colours (normal and pressed) the screens set per state.
     */
    public TextColorBuilder getTextColorBuilder() {
        // Same lazy creation as the shape builder: one instance per button.
        if (textColorBuilder == null) {
            textColorBuilder = new TextColorBuilder(this);
        }
        return textColorBuilder;
    }
}
