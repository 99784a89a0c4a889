// Stand-in for the design library's AppBarLayout (android.support.design.widget): a type the served
// SmartRefreshLayout 2.1.0 looks for beside it; the app's are Material ones.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Always 0 in this stub, while the library's AppBarLayout returns the range its scrolling
     * children can scroll.
     */
    public int getTotalScrollRange() {
        return 0;
    }

    /**
     * The listener is dropped and never called; the library calls it whenever the bar's vertical
     * offset changes.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
