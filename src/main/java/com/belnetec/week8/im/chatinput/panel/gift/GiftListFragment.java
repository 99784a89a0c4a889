/*
 * Shows one page of gifts in a RecyclerView sized to the space it gets. lazyLoad waits for the
 * first global layout to read the recycler's height and turns it into an item height, gvHeight.
 * setData then picks a layout manager from orientation and source and attaches a new
 * GiftRecycleAdapter over giftList. giftList and source must therefore be set before that first
 * layout, and getGiftRecycleAdapter returns null until setData has run.
 */
package com.belnetec.week8.im.chatinput.panel.gift;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.db.entity.Gift;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewRecyclerBinding;
import com.belnetec.week8.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftPagerAdapter;
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

import java.util.List;

public class GiftListFragment extends BaseItemFragment<ViewRecyclerBinding, BaseViewModel> {

    public List<Gift> giftList;
    private List<RecyclerView> recyclerViewList;
    private GiftPagerAdapter giftPagerAdapter;
    private int gvHeight;
    private GiftRecycleAdapter giftRecycleAdapter;

    public GiftListFragment() {

    }

    /**
     * 礼物列表样式，2为网格
     */
    private int source = 2;

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void lazyLoad() {
        //布局完成后按列表高度计算条目高度
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height is 0 before layout, which is why it is read inside this callback.
                int vph = binding.recycler.getHeight();
                if(ScreenOrientationUtil.isScreenPortrait(getContext())){
                    // The portrait grid fits two rows and other portrait styles fit four; e.g. a
                    // 400px recycler gives 200px items in the grid, and with 4 columns that shows
                    // eight gifts.
                    gvHeight = source == 2 ? vph / 2 : vph / 4;
                }else {
                    gvHeight = vph;
                }
                // Removed before setData so later layout passes do not rebuild the adapter again.
                binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });

    }

    private void setData() {
        // GridLayoutManager extends LinearLayoutManager, so one variable holds all three choices.
        LinearLayoutManager linearLayoutManager = null;
        if(ScreenOrientationUtil.isScreenPortrait(getContext())){
            if(source == 2){
                linearLayoutManager = new GridLayoutManager(getActivity(), 4);
            }else {
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            }
        } else {
            // Landscape uses one horizontal row, matching the full-height items set in
            // onGlobalLayout.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        binding.recycler.setLayoutManager(linearLayoutManager);
        giftRecycleAdapter = new GiftRecycleAdapter(source, 0, gvHeight, screenOrientation);
        giftRecycleAdapter.setList(giftList);
        binding.recycler.setAdapter(giftRecycleAdapter);
    }

    public GiftRecycleAdapter getGiftRecycleAdapter() {
        return giftRecycleAdapter;
    }
}
