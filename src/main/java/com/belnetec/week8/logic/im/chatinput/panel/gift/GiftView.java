/*
 * Gift panel that inflates gift_container and holds a pager of gift fragments, balance text views,
 * a send-count field and a send button. The button is enabled only while the count text parses to
 * a positive number. On click it asks the current GiftFragment page for its visible
 * GiftRecycleAdapter, takes the selected gift, tags it with source 2 and passes it with the count
 * to OnGiftClickListener. setAdapter creates the GiftFragment page and hands it whatever listener
 * is set at that moment, so setOnGiftClickListener should come first for the fragment to receive
 * it. initMagicIndicator builds a tab strip from titles and binds it to the pager.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belnetec.db.entity.im.Gift;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter.PageSetAdapter;
import com.belnetec.week8.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.week8.widget.ScaleTransitionPagerTitleView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftView extends FrameLayout {

    /**
     * Pages in pager order; the send handler indexes this list with the pager's current item.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles;
    private ViewPager giftViewpager;
    private MagicIndicator indicator;
    private OnGiftClickListener onGiftClickListener;

    private TextView tvGoldCoin, tvDiamonds, tvSendNum, btnSend;

    public GiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        this.fragments = new ArrayList<>();
        if (getContext() instanceof RxAppCompatActivity) {
            RxAppCompatActivity context = (RxAppCompatActivity) getContext();
        }
        LayoutInflater.from(getContext()).inflate(R.layout.gift_container, this);
        giftViewpager = findViewById(R.id.gift_viewpager);
        indicator = findViewById(R.id.tab_layout);
        tvGoldCoin = findViewById(R.id.tv_gold_coin);
        tvDiamonds = findViewById(R.id.tv_diamonds);
        tvSendNum = findViewById(R.id.tv_send_num);
        btnSend = findViewById(R.id.bt_send);
        // skipInitialValue ignores the text present at subscription, so the button keeps its
        // layout state until the count is first edited.
        RxTextView.textChanges(tvSendNum)
                .skipInitialValue()
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence)) {
                            btnSend.setEnabled(false);
                        } else {
                            // For example, "3" enables sending while "0" disables it.
                            int sendNum = Integer.parseInt(charSequence.toString());
                            if (sendNum > 0) {
                                btnSend.setEnabled(true);
                            } else {
                                btnSend.setEnabled(false);
                            }
                        }
                    }
                });
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = giftViewpager.getCurrentItem();
                Fragment fragment = fragments.get(position);
                GiftRecycleAdapter recycleAdapter = null;
                // Only a GiftFragment page can supply an adapter; for any other page type the
                // adapter stays null and the click is ignored.
                if (fragment instanceof GiftFragment) {
                    GiftFragment myFragment = (GiftFragment) fragment;
                    recycleAdapter = myFragment.getGiftRecycleAdapter();
                }
                if (recycleAdapter == null) {
                    return;
                }
                // Nothing is sent unless a gift is selected on the current page.
                Gift gift = recycleAdapter.getSelectGift();
                if (gift == null) {
                    return;
                }
                // Tags the gift with source 2 before handing it on.
                gift.source = 2;
                if (onGiftClickListener != null) {
                    // The count is parsed again at click time from the same field whose value
                    // enabled the button.
                    int sendNum = Integer.parseInt(tvSendNum.getText().toString());
                    onGiftClickListener.onGiftClick(view, gift, sendNum);
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Each call adds another GiftFragment and replaces the pager adapter with a new one over all
     * fragments so far; the titles list passed is null.
     */
    public void setAdapter(FragmentManager fm) {
        GiftFragment fragment = new GiftFragment();
        fragment.setOnGiftClickListener(onGiftClickListener);
        fragments.add(fragment);
        PageSetAdapter adapter = new PageSetAdapter(fm, fragments, null);
        giftViewpager.setAdapter(adapter);
    }

    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    /**
     * Receives the clicked view, the selected gift and the parsed send count.
     */
    public interface OnGiftClickListener {
        void onGiftClick(View view, Gift gift, int sendNum);
    }


    /**
     * Requires titles to be set, with one entry per pager page, because the navigator's count and
     * labels come from it.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = indicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the titles keep their natural widths instead of being stretched to
        // fill the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {

                return titles.length;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, true).scale(false);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_normal_color));
                // The selected title uses the same gold as the indicator line.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F2BD44"));
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that page.
                        giftViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 2dp gold line under the selected title, as wide as the title's content, easing
                // in and out as pages change.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#F2BD44"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(magicIndicator, giftViewpager);
    }
}
