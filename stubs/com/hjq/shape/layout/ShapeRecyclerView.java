// Stand-in for ShapeView's ShapeRecyclerView (com.hjq.shape.layout): the app uses nothing of it
// beyond its base class (it takes the styling from XML, which the layouts here do not give), so it
// is a plain RecyclerView.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
