/*
 * Shows one page of gifts in a RecyclerView. The page arrives as JSON in the GIFT_LIST argument
 * and is parsed before the view is built. loadDataFromServer waits for the recycler's first global
 * layout to learn its height, derives the cell height from that height, the orientation and
 * source, and then setData picks a layout manager and creates the adapter. Because of this
 * ordering, getGiftRecycleAdapter returns null until that first layout has happened, and setSource
 * only affects the page if called before it.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewRecyclerBinding;
import com.belnetec.week8.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.logic.im.chatinput.panel.gift.adpter.GiftPagerAdapter;
import com.belnetec.week8.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GiftListFragment extends BaseItemFragment<ViewRecyclerBinding, Week8ViewModel> {

    public static final String GIFT_LIST = "gift_list";
    private List<Gift> giftList;
    private GiftRecycleAdapter giftRecycleAdapter;
    private int gvHeight;
    private List<RecyclerView> recyclerViewList;
    private GiftPagerAdapter giftPagerAdapter;

    /**
     * 2 gives a four-column grid with two rows in portrait; any other value gives a vertical list
     * showing four rows.
     */
    private int source = 2;

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String giftListStr = bundle.getString(GIFT_LIST);
            // If no arguments were supplied, giftList stays null.
            giftList = GsonUtils.gsonToBean(giftListStr, new TypeToken<List<Gift>>() {
            }.getType());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.view_recycler);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        ViewTreeObserver vto = mBinding.recycler.getViewTreeObserver();
        // The recycler has no height until it is laid out, so the cell size is computed on the
        // first global layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int recyclerHeight = mBinding.recycler.getHeight();
                if (ScreenOrientationUtil.isScreenPortrait(getContext())){
                    // For example, a 600 px recycler gives 300 px cells with source 2 and 150 px
                    // cells otherwise; landscape uses the full height for a single row.
                    gvHeight = source == 2 ? (recyclerHeight / 2) : recyclerHeight/4;
                }else {
                    gvHeight = recyclerHeight;
                }

                // Removed so the adapter is built once; otherwise every later layout pass would
                // rebuild it and lose the current selection state.
                mBinding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    private void setData() {
        RecyclerView.LayoutManager layoutManager = null;
        // Portrait uses the grid or a vertical list according to source; landscape always scrolls
        // horizontally.
        if (ScreenOrientationUtil.isScreenPortrait(getContext())){
            if (source == 2){
                layoutManager = new GridLayoutManager(getActivity(), 4);
            }else{
                layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            }
        }else {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        }
        mBinding.recycler.setLayoutManager(layoutManager);
        // Width is passed as 0, and the height comes from the value computed in onGlobalLayout.
        giftRecycleAdapter = new GiftRecycleAdapter(source, 0,gvHeight, screenOrientation);
        giftRecycleAdapter.setList(giftList);
        mBinding.recycler.setAdapter(giftRecycleAdapter);
    }

    public GiftRecycleAdapter getGiftRecycleAdapter() {
        return giftRecycleAdapter;
    }
}
