// Stand-in for BGABadgeView's BGABadgeTextView (cn.bingoogolapple.badgeview): a TextView with a
// badge (a number or a dot) at its top-right corner.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class BGABadgeTextView extends TextView implements BGABadgeable {

    private final BGABadgeViewHelper mHelper;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The badge attributes in attrs are not read here; the library's helper takes the badge's
        // colours, text size and placement from them.
        mHelper = new BGABadgeViewHelper(this, this);
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return mHelper;
    }

    public void showTextBadge(String badgeText) {
        mHelper.show(badgeText);
    }

    public void showCirclePointBadge() {
        mHelper.show(null);
    }

    public void hiddenBadge() {
        mHelper.hide();
    }

    public void setDragDismissDelegate(BGADragDismissDelegate delegate) {
        mHelper.setDragDismissDelegate(delegate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
