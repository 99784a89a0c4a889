// Stand-in for MagicIndicator's CommonNavigatorAdapter (…commonnavigator.abs): gives a
// CommonNavigator its number of tabs, each tab's title view and weight, and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
