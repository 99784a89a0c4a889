/*
 * Fragment pager adapter for the panel pages: both constructors pass the fragment list and the
 * title list straight to the base class, and the second one also passes its behavior flag.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面集合适配器
 */

public class PageSetAdapter extends BaseFragmentPagerAdapter {


    public PageSetAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, List<String> list) {
        super(fm, fragments, list);
    }

    public PageSetAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> fragments, List<String> list) {
        super(fm, behavior, fragments, list);
    }
}
