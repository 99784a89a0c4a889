/*
 * Builds the gift panel: inflates gift_container into this FrameLayout, keeps pager pages as
 * title/fragment pairs, and lets the caller send the selected gift with a count. setAdapter loads
 * every Gift row into one GiftFragment page and installs a PageSetAdapter over the pairs.
 * setOnGiftClickListener should run first, because setAdapter hands the listener to that page when
 * it runs. The send button is enabled only while the count text parses to a positive number. A
 * click walks from the current outer page to that GiftFragment, then to its visible sub-page
 * adapter and the selected gift, and then calls the listener.
 */
package com.belnetec.week8.im.chatinput.panel.gift;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Gift;
import com.belnetec.week8.R;
import com.belnetec.week8.im.chatinput.panel.emoji.adpter.PageSetAdapter;
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.week8.widget.ScaleTransitionPagerTitleView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 礼物面板view
 */
public class GiftView extends FrameLayout {

    private ViewPager giftViewpager;
    private MagicIndicator indicator;
    private String[] titles;
    /**
     * Pager pages in position order; each pair's first is its tab title, its second the page
     * fragment.
     */
    private List<Pair<String, Fragment>> fragments;
    private OnGiftClickListener onGiftClickListener;
    private TextView tvGoldCoin;
    private TextView tvDiamonds;
    private TextView tvSendNum;
    private TextView btnSend;

    public GiftView(Context context) {
        super(context);
        init();
    }

    public GiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the panel into this view, then binds the send count and the send button. titles is
     * never assigned in this class, so initMagicIndicator needs it set before it runs.
     */
    private void init() {

        fragments = new ArrayList<>();
        Context context = getContext();
        if (context instanceof RxAppCompatActivity) {
            RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity) context;
        }
        // Attaches the layout to this view, so the findViewById calls below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.gift_container, this, true);
        giftViewpager = (ViewPager) findViewById(R.id.gift_viewpager);
        indicator = (MagicIndicator) findViewById(R.id.tab_layout);
        tvGoldCoin = (TextView) findViewById(R.id.tv_gold_coin);
        tvDiamonds = (TextView) findViewById(R.id.tv_diamonds);
        tvSendNum = (TextView) findViewById(R.id.tv_send_num);
        btnSend = (TextView) findViewById(R.id.bt_send);
        //数量大于0时才能发送
        RxTextView.textChanges(tvSendNum).skipInitialValue()
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Skipping the initial value means only later edits change the button;
                        // empty text or a count of 0 or less disables it, e.g. "3" enables and "0"
                        // disables.
                        if (!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 0) {
                            btnSend.setEnabled(true);
                        } else {
                            btnSend.setEnabled(false);
                        }
                    }
                });
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer pager position indexes fragments in the same order PageSetAdapter was
                // given, so setAdapter must have added a page first or fragments.get fails.
                int currentItem = giftViewpager.getCurrentItem();
                Fragment fragment = fragments.get(currentItem).second;
                GiftRecycleAdapter giftRecycleAdapter = null;
                // Only a GiftFragment page yields an adapter, and that adapter belongs to its
                // currently shown sub-page.
                if(fragment instanceof GiftFragment){
                    giftRecycleAdapter = ((GiftFragment) fragment).getGiftRecycleAdapter();
                }
                if(giftRecycleAdapter != null){
                    Gift selectGift = giftRecycleAdapter.getSelectGift();
                    if(selectGift != null){
                        // Sets source to 2 on the selected Gift before it reaches the listener.
                        selectGift.source = 2;
                        if (onGiftClickListener != null) {
                            // The count is parsed from tvSendNum at click time.
                            onGiftClickListener.onGiftClick(v, selectGift, Integer.parseInt(tvSendNum.getText().toString()));
                        }
                    }
                }
            }
        });
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }


    /**
     * Each call appends one more GiftFragment page and installs a new PageSetAdapter, so calling
     * it twice leaves two pages.
     */
    public void setAdapter(FragmentManager fm) {
        List<Gift> gifts = DataBasePresenter.getInstance().getDao(Gift.class).queryBuilder().list();
        GiftFragment giftFragment = new GiftFragment();
        giftFragment.giftList = gifts;
        // The listener is copied into the fragment now, so a listener set after this call does not
        // reach it.
        giftFragment.setOnGiftClickListener(onGiftClickListener);
        // Uses an empty title while titles is null or empty.
        fragments.add(new Pair<>(titles != null && titles.length > 0 ? titles[0] : "", giftFragment));
        // fm is the FragmentManager that PageSetAdapter uses to host the pages.
        PageSetAdapter pageSetAdapter = new PageSetAdapter(fm, fragments);
        giftViewpager.setAdapter(pageSetAdapter);
    }


    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }


    /**
     * view is the send button, gift the selected gift and num the parsed send count, as passed by
     * the send click handler.
     */
    public interface OnGiftClickListener {
        void onGiftClick(View view, Gift gift, int num);
    }

    /**
     * Builds a tab strip with one title per titles entry and binds it to giftViewpager, so tab
     * taps and page swipes stay in sync.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Without adjust mode the titles keep their own widths instead of sharing the strip's
        // width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context, true);
                SimplePagerTitleView simplePagerTitleView = scaleTransitionPagerTitleView.scale(false);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_normal_color));
                // The selected title and the indicator line share this color; unselected titles
                // use text_normal_color.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F2BD44"));
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the title's position, so a tap shows the matching page.
                        giftViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                // The line spans the title's content width rather than the whole title cell.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#F2BD44"));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, giftViewpager);
    }

}
