/*
 * Fragment pager adapter that hands a FragmentManager and a list of String-and-Fragment pairs
 * straight to BaseFragmentPagerAdapter, adding no behaviour of its own.
 */
package com.belnetec.week8.im.chatinput.panel.emoji.adpter;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.base.BaseFragmentPagerAdapter;

import java.util.List;

public class PageSetAdapter extends BaseFragmentPagerAdapter {

    public PageSetAdapter(FragmentManager fragmentManager, List<Pair<String, Fragment>> objectList) {
        super(fragmentManager, objectList);
    }
}
