/*
 * Page fragment for one emoji container. On lazy load it builds one EmojiListFragment from the
 * container's emojis, shows it in a ViewPager2 through Viewpager2FragmentAdapter, then waits for
 * the pager's first layout to derive a row height and refresh the adapter. The container and click
 * listener must be set before lazyLoad runs, because that is when they are copied into the child
 * page. Taps in the child page go directly to the OnEmojiClickListener held here.
 */
package com.belnetec.week8.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.EmojiContainer;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiListBinding;
import com.belnetec.week8.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter;
import com.belnetec.week8.im.chatinput.panel.emoji.adpter.EmojiPagerAdapter;
import com.belnetec.week8.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseItemFragment<FragmentEmojiListBinding, BaseViewModel> {

    /**
     * Pages given to the pager adapter. Created in onCreate and filled by addEmojiView.
     */
    private ArrayList<Fragment> fragments;


    private EmojiContainer emojiContainer;


    /**
     * Zero until the first global layout pass sets it to a quarter of the pager height.
     */
    private int gvHeight;
    private List<RecyclerView> recyclerViewList;
    private OnEmojiClickListener onEmojiClickListener;

    private Viewpager2FragmentAdapter fragmentPagerAdapter;
    private EmojiPagerAdapter emojiPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerViewList = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Call before lazyLoad; without a container the page is built from an empty emoji list.
     */
    public void setEmojiContainer(EmojiContainer emojiContainer) {
        this.emojiContainer = emojiContainer;
    }

    @Override
    public void initView() {
        super.initView();
        ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyLoad() {
        // A null container falls back to an empty list, so addEmojiView still adds one page.
        List<Emoji> emojiList = emojiContainer != null ? emojiContainer.getEmojiList() : new ArrayList<>();
        addEmojiView(emojiList);
        // The adapter is created after the page is added, so it reports one page from the start.
        // It uses this fragment's child manager and lifecycle, so the pages are tied to this
        // fragment.
        fragmentPagerAdapter = new Viewpager2FragmentAdapter(fragments, getChildFragmentManager(), getLifecycle());
        binding.emojiViewpager.setAdapter(fragmentPagerAdapter);
        initEmotion();
    }

    private void initEmotion() {
        // Example: a screen 1080px wide at density 3 gives 12dp = 36px, so the width is (1080 - 36
        // * 8) / 7 = 792 / 7 = 113px.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getActivity(), 12) * 8) / (7);
        binding.emojiViewpager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The pager height is only known after layout, which is why it is read
                        // here. The listener is removed so this runs once. Example: a 400px pager
                        // gives gvHeight 100.
                        int height = binding.emojiViewpager.getHeight();
                        gvHeight = height / 4;
                        binding.emojiViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LogUtil.e("gvHeight=" + gvHeight);
                        // Rebinds the pages after gvHeight is known.
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                }
        );

    }

    /**
     * Builds a seven-column grid of emojis. ViewGroup.LayoutParams takes width first, so gvHeight
     * becomes the width and height the height. A tap forwards the tapped emoji together with this
     * fragment's container.
     */
    private RecyclerView createEmotionGridView(List<Emoji> emojiList, int gvHeight, int height, int padding, final int type) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(gvHeight, height));
        // 每页Emoji用Grid布局展示
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The orientation captured in onCreate is passed with the type and height, so the adapter
        // can size its items.
        EmojiRecycleAdapter emojiRecycleAdapter = new EmojiRecycleAdapter(emojiList, type, height, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position), emojiContainer, position);
                }
            }
        });
        recyclerView.setAdapter(emojiRecycleAdapter);
        return recyclerView;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }

    /**
     * Values are copied into the child page now, so a later setEmojiContainer or
     * setOnEmojiClickListener on this fragment does not reach it.
     */
    private void addEmojiView(List<Emoji> list) {
        EmojiListFragment emojiListFragment = new EmojiListFragment();
        emojiListFragment.setList(list);
        emojiListFragment.setEmojiContainer(emojiContainer);
        emojiListFragment.setGvHeight(gvHeight);
        emojiListFragment.setOnEmojiClickListener(onEmojiClickListener);
        fragments.add(emojiListFragment);
    }
}
