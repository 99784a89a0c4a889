// Stand-in for SwipeBackLayout's SwipeBackActivityBase (me.imid.swipebacklayout.lib.app): what an
// activity that can be swiped back offers.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
