// Stand-in for ShapeView's ShapeTextView (com.hjq.shape.view): a TextView whose
// getShapeDrawableBuilder() sets its background shape and getTextColorBuilder() its text colour.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends TextView {

    private final ShapeDrawableBuilder mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    private TextColorBuilder mTextColorBuilder;

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Shape and text-colour attributes in attrs are ignored here; the library applies them.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        if (mTextColorBuilder == null) {
            mTextColorBuilder = new TextColorBuilder(this);
        }
        return mTextColorBuilder;
    }
}
