/*
 * Builds the paged gift panel. loadDataFromServer reads every gift from the local Room database
 * inside an Observable, which is composed with the lifecycle binding and RxHelper.flowableIO2Main.
 * It then splits the result into pages of eight, and addGiftView turns each page into a
 * GiftListFragment entry whose arguments carry that page as JSON. After all pages are collected, a
 * BaseFragmentStateAdapter over them is set on the view pager. getGiftRecycleAdapter reaches the
 * current page's adapter through that pager adapter, so it can only be called after onSuccess has
 * run.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiListBinding;
import com.belnetec.week8.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {
    /**
     * One entry per page, in pager order. It is created only in onCreate and never cleared, so
     * each run of loadDataFromServer appends its pages after any already present.
     */
    private ArrayList<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos;
    private BaseFragmentStateAdapter fragmentPagerAdapter;
    private GiftView.OnGiftClickListener onGiftClickListener;
    private int gvHeight;
    private List<RecyclerView> recyclerViewList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentStateInfos = new ArrayList<>();

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_list);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        if (ScreenOrientationUtil.isScreenPortrait(getContext())){

        }
    }


    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // Seven columns separated by eight 12dp gaps; for example, 1080 px wide at density 3 gives
        // (1080 − 8 × 36) / 7 = 113 px.
        int gvWidth = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getActivity(), 12) * 8) / 7;
        recyclerViewList = new ArrayList<>();
        // The database query runs inside subscribe and emits the whole list once, then completes.
        Observable.create(new ObservableOnSubscribe<List<Gift>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Gift>> emitter) throws Throwable {
                List<Gift> giftList = MyRoomDatabase.getInstance(getContext()).getGiftDao().findAll();
                emitter.onNext(giftList);
                emitter.onComplete();
            }
        }).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<List<Gift>>() {
                    @Override
                    public void onSuccess(List<Gift> giftList) {
                        List<Gift> list = new ArrayList<>();
                        // Gifts are cut into pages of eight in database order; for example, 19
                        // gifts become pages of 8, 8 and 3.
                        for (Gift emoji : giftList) {
                            list.add(emoji);
                            if (list.size() == 8) {
                                //开始添加
                                addGiftView(list);
                                // A fresh list starts the next page; the previous one is already
                                // serialized into its bundle.
                                list = new ArrayList<>();
                            }
                        }

                        // Adds the remainder page. An empty gift list produces no pages, and the
                        // pager gets an adapter with zero items.
                        if (list.size() > 0) {
                            addGiftView(list);
                        }
                        // The pager adapter is built only after every page is added, so it sees
                        // the complete list.
                        fragmentPagerAdapter = new BaseFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), fragmentStateInfos);

                        mBinding.emojiViewpager.setAdapter(fragmentPagerAdapter);
                        initEmotion();
                    }
                });
    }

    private void initEmotion(){
        int gvWidth = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getActivity(), 12) * 8) / 7;

    }

    public void setOnGiftClickListener(GiftView.OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    /**
     * Returns null when the pager reports no current item. Otherwise it casts the current page to
     * GiftListFragment and returns that page's adapter, which is itself null until the page has
     * finished its first layout.
     */
    public GiftRecycleAdapter getGiftRecycleAdapter() {
        int position = mBinding.emojiViewpager.getCurrentItem();
        if (position == -1) {
            return null;
        }
        GiftListFragment listFragment = (GiftListFragment) fragmentPagerAdapter.getFragment(position);
        return listFragment.getGiftRecycleAdapter();
    }

    /**
     * The page travels as JSON under GIFT_LIST, and GiftListFragment parses it back in
     * initDataBeforeView.
     */
    private void addGiftView(List<Gift> giftList) {
        Bundle bundle = new Bundle();
        bundle.putString(GiftListFragment.GIFT_LIST, GsonUtils.toJson(giftList));
        BaseFragmentStateAdapter.FragmentStateInfo fragment = new BaseFragmentStateAdapter.FragmentStateInfo(GiftListFragment.class, null, bundle);
        fragmentStateInfos.add(fragment);
    }
}
