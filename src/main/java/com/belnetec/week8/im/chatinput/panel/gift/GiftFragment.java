/*
 * Shows all gifts as ViewPager2 pages. initPreData loads every Gift row into giftList. lazyLoad
 * cuts that list into chunks, wraps each chunk in a GiftListFragment through addGiftView, and
 * hands the finished list to the pager adapter. fragments is created in onCreate, so lazyLoad must
 * come after it. getGiftRecycleAdapter reaches the adapter of the page on screen.
 */
package com.belnetec.week8.im.chatinput.panel.gift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Gift;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiListBinding;
import com.belnetec.week8.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter;
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseItemFragment<FragmentEmojiListBinding, BaseViewModel> {

    private GiftView.OnGiftClickListener onGiftClickListener;
    public List<Gift> giftList;
    private ArrayList<Fragment> fragments;
    private List<RecyclerView> recyclerViewList;
    private Viewpager2FragmentAdapter fragmentPagerAdapter;
    private int gvHeight;

    public GiftFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate starts a new, empty page list that addGiftView appends to.
        fragments = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // Replaces any list assigned from outside, such as by GiftView.setAdapter, with all Gift
        // rows from the database.
        giftList = DataBasePresenter.getInstance().getDao(Gift.class).queryBuilder().list();
    }

    @Override
    public void initView() {
        super.initView();
        boolean portrait = ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void lazyLoad() {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Seven columns with eight 12dp gaps: if 12dp is 36px, a 1080px screen gives 1080 - 36 * 8
        // = 792, and 792 / 7 = 113px per column.
        int gvWidth = width - DensityUtil.dip2px(getActivity(), 12) * (7 + 1);
        int gifBtnWidth = gvWidth / 7;
        recyclerViewList = new ArrayList<>();
        // 每页 8 个礼物
        List<Gift> pageGifts = new ArrayList<>();
        for (int i = 0; i < giftList.size(); i++) {
            pageGifts.add(giftList.get(i));
            // Worked example: 19 gifts give pages of 8 and 8 inside the loop, then 3 after it; a
            // new list is started after each full page so that page keeps its own gifts.
            if(pageGifts.size() == 8){
                addGiftView(pageGifts);
                pageGifts = new ArrayList<>();
            }
        }
        // Adds the leftover partial page; an empty giftList adds no page at all.
        if (pageGifts.size() > 0) {
            addGiftView(pageGifts);
        }
        fragmentPagerAdapter = new Viewpager2FragmentAdapter(fragments, getChildFragmentManager(), getLifecycle());
        binding.emojiViewpager.setAdapter(fragmentPagerAdapter);
        initEmotion();
    }

    private void initEmotion() {

        int width = getResources().getDisplayMetrics().widthPixels;
        int gvWidth = width - DensityUtil.dip2px(getActivity(), 12) * (7 + 1);
        int gifBtnWidth = gvWidth / 7;

    }

    public void setOnGiftClickListener(GiftView.OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }


    public GiftRecycleAdapter getGiftRecycleAdapter() {
        int currentItem = binding.emojiViewpager.getCurrentItem();
        if(currentItem == -1){
            return null;
        }
        GiftListFragment giftListFragment = (GiftListFragment) fragmentPagerAdapter.getItem(currentItem);
        // Yields null until that page has laid out and run its setData.
        return giftListFragment.getGiftRecycleAdapter();
    }

    private void addGiftView(List<Gift> giftList){
        GiftListFragment giftListFragment = new GiftListFragment();
        // Each page gets the chunk passed in here; the parameter shadows the field of the same
        // name.
        giftListFragment.giftList = giftList;
        fragments.add(giftListFragment);
    }
}
