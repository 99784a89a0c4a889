/*
 * Supplies fragments and titles to a tab pager through the base adapter, and lets callers force
 * pages to be rebuilt by shifting their item ids.
 */
package com.belnetec.common.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutVPAdapter extends BaseFragmentPagerAdapter {

    private long baseId = 0;

    public TabLayoutVPAdapter(FragmentManager fm, int behavior, ArrayList<Fragment> fragments,List<String> titles) {
        super(fm, behavior, fragments, titles);
    }

    public TabLayoutVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }

    @Override
    public long getItemId(int position) {

        return baseId + position;
    }

    /**
     * 页面需要刷新时，调用此方法，改变 itemId 使页面重建
     */
    public void changeId(int offset) {
        // Shifting by the current count plus offset moves ids past the old range; e.g. with 3
        // pages and offset 0, ids 0..2 become 3..5.
        baseId += getCount() + offset;
    }
}
