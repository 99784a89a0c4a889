/*
 * Emoji panel for the chat input, made of a pager of emoji groups, a row of group tabs, and send
 * and delete buttons. On construction, initView loads the groups from the Room database, seeding
 * one default group from EmojiProvider when the table is empty, and attaches each group's emojis
 * to it. The result becomes one EmojiFragment page description per group in fragmentStateInfos,
 * which the adapter built by setAdapter reads; initMagicIndicator then builds the tabs from
 * containers. Button events reach the host activity as fragment results.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EmojiView extends FrameLayout implements View.OnClickListener {

    private ViewPager2 mEmoticonsFuncView;
    private MagicIndicator indicator;
    private TextView btSendMsg;
    private ImageView ivDelete;
    /**
     * Page descriptions read by the adapter built in setAdapter, so entries added here after
     * setAdapter still become pages.
     */
    List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos = new ArrayList<>();
    /**
     * Groups in page order: the tab count and each tab's icon and level come from this list, so it
     * must be filled before initMagicIndicator runs.
     */
    private List<EmojiGroup> containers;
    /**
     * Tracks attachment so the async load result is applied only while the view is in a window.
     */
    boolean isAttached = false;
    /**
     * Holds the latest result that arrived while detached; a later one overwrites it, and
     * onAttachedToWindow runs it once.
     */
    private Runnable pendingLoad;

    public EmojiView(Context context) {
        super(context);
        initView();
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.emoji_container, this);
        mEmoticonsFuncView = findViewById(R.id.bottom_viewpager);
        // Swiping is turned off, so pages change only through the tab clicks set up in
        // initMagicIndicator.
        mEmoticonsFuncView.setUserInputEnabled(false);
        indicator = findViewById(R.id.tab_layout);
        btSendMsg = findViewById(R.id.bt_send_msg);
        ivDelete = findViewById(R.id.iv_delete);
        btSendMsg.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        Observable.create((ObservableOnSubscribe<Map<EmojiGroup, List<EmojiInfo>>>) emitter -> {
                    // When no group is stored, this seeds a single group with typeId 1 and one
                    // EmojiInfo per provider string, all with groupId 1 and ids 0, 1, 2 and so on
                    // in list order. It then reads the groups again so the inserted rows are the
                    // ones used.
                    List<EmojiGroup> containers = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                    if (containers == null || containers.size() == 0) {
                        ArrayList<String> emojiList = EmojiProvider.getEmojiList();
                        ArrayList<EmojiInfo> emojiInfos = new ArrayList<>();
                        for (int i = 0; i < emojiList.size(); i++) {
                            String emoji = emojiList.get(i);
                            EmojiInfo emojiInfo = new EmojiInfo();
                            emojiInfo.setAlias(emoji);
                            emojiInfo.setName(emoji);
                            emojiInfo.setGroupId(1);
                            emojiInfo.setId(i);
                            emojiInfos.add(emojiInfo);
                        }
                        // Clears the group table before inserting, so the seeded group is the only
                        // one.
                        MyRoomDatabase.getInstance(null).getEmojiGroupDao().deleteAll();
                        EmojiGroup emojiGroup = new EmojiGroup();
                        emojiGroup.setTypeId(1);
                        MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(emojiGroup);
                        MyRoomDatabase.getInstance(null).getEmojiDao().insert(emojiInfos);
                        containers = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                    }
                    // LinkedHashMap keeps the groups in the order findAll returned them, and that
                    // becomes the page and tab order.
                    Map<EmojiGroup, List<EmojiInfo>> allData = new LinkedHashMap<>();
                    if (containers != null && containers.size() > 0) {
                        for (EmojiGroup container : containers) {
                            // Emojis are matched on the group's typeId, which is the value the
                            // seeding step writes into each emoji's groupId.
                            List<EmojiInfo> emojiListByGroupId =
                                    MyRoomDatabase.getInstance(null).getEmojiDao().getEmojiListByGroupId(container.getTypeId());
                            allData.put(container, emojiListByGroupId);
                        }
                    }
                    // The map is emitted once and the stream completes; an empty map yields an
                    // empty group list, and so no pages or tabs.
                    emitter.onNext(allData);
                    emitter.onComplete();
                }).map((Function<Map<EmojiGroup, List<EmojiInfo>>, List<EmojiGroup>>) emojiGroupListMap -> {
                    List<EmojiGroup> list = new ArrayList<>();
                    for (Map.Entry<EmojiGroup, List<EmojiInfo>> next : emojiGroupListMap.entrySet()) {
                        EmojiGroup key = next.getKey();
                        List<EmojiInfo> value = next.getValue();
                        key.setEmojiInfos(value);
                        list.add(key);
                    }
                    return list;
                }).compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<List<EmojiGroup>>() {
                    @Override
                    public void onSuccess(List<EmojiGroup> containerList) {
                        // Before attachment, the result is parked in pendingLoad as a call back
                        // into this same method, so it is applied in full once the view is
                        // attached.
                        if (!isAttached) {
                            pendingLoad = () -> onSuccess(containerList);
                            return;
                        }
                        // The result is appended to fragmentStateInfos without clearing it first.
                        // The pager is refreshed only if setAdapter has already installed a
                        // BaseFragmentStateAdapter.
                        containers = new ArrayList<>();
                        //向viewPager的适配器中添加表情分组
                        for (int i = 0; i < containerList.size(); i++) {
                            EmojiGroup singleEmoticonItemContainer =containerList.get(i);
                            containers.add(singleEmoticonItemContainer);
                            // The group goes into a Bundle under "data" and is paired with the
                            // EmojiFragment class name in the page description.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", singleEmoticonItemContainer);
                            BaseFragmentStateAdapter.FragmentStateInfo fragmentStateInfo = new BaseFragmentStateAdapter.FragmentStateInfo(EmojiFragment.class.getName(), null, bundle);
                            fragmentStateInfos.add(fragmentStateInfo);
                        }
                        if (mEmoticonsFuncView != null) {
                            if (mEmoticonsFuncView.getAdapter() instanceof BaseFragmentStateAdapter) {
                                ((BaseFragmentStateAdapter<?>) mEmoticonsFuncView.getAdapter()).update(fragmentStateInfos);
                            }
                        }
                        // Tabs are built only after containers holds the new groups, because
                        // getCount and getTitleView read it.
                        initMagicIndicator();
                    }
                });

    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        // pendingLoad is cleared before running, so the stored result is applied only once.
        if (pendingLoad != null) {
            Runnable load = pendingLoad;
            pendingLoad = null;
            load.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Results that arrive from now on are parked in pendingLoad until the view is attached
        // again.
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * Must be called for pages to appear. If the load finishes first, the pages are still shown
     * because the adapter shares the fragmentStateInfos list.
     */
    public void setAdapter(FragmentManager manager) {

        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
        // The adapter is tied to the host FragmentActivity's lifecycle, or gets null when the
        // context does not resolve to one.
        BaseFragmentStateAdapter<?> fragmentAdapter = new BaseFragmentStateAdapter<EmojiFragment>(manager, fragmentActivity == null ? null : fragmentActivity.getLifecycle(), fragmentStateInfos) {
            @Override
            protected EmojiFragment createFragment(int position, FragmentStateInfo fragmentStateInfo) {

                return super.createFragment(position, fragmentStateInfo);
            }
        };
        mEmoticonsFuncView.setAdapter(fragmentAdapter);

    }


    @Override
    public void onClick(View v) {

        // Send and delete both post a fragment result with null data under the same key
        // EmojiListFragment uses, differing only in Communication_type; if the context does not
        // resolve to a FragmentActivity, the tap is dropped.
        if (v.getId() == R.id.bt_send_msg) {
            Bundle bundle = new Bundle();
            bundle.putInt("Communication_type", CommunicationManager.SEND_MESSAGE_TYPE);
            bundle.putSerializable("Communication_data", null);
            Activity activity = ContextUtil.getActivity(getContext());

            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
            }

        } else if (v.getId() == R.id.iv_delete) {
            Bundle bundle = new Bundle();
            bundle.putInt("Communication_type", CommunicationManager.DELETE_EMOTICONS_TYPE);
            bundle.putSerializable("Communication_data", null);
            Activity activity = ContextUtil.getActivity(getContext());
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
            }
        }
    }

    // 将分组指示器与ViewPager联动
    private void initMagicIndicator() {
        // Builds a new CommonNavigator on each call and installs it on the indicator.
        MagicIndicator magicIndicator = indicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return containers.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.item_emoji_sort);
                ImageView ivSort =  commonPagerTitleView.findViewById(R.id.iv_sort);
                TextView tvLevel = commonPagerTitleView.findViewById(R.id.level);
                // A group with grade 0 hides the level label; otherwise the label reads "LV" plus
                // the grade, so grade 3 shows LV3.
                int grade = containers.get(index).getGrade();
                tvLevel.setVisibility(grade == 0 ? View.GONE : View.VISIBLE);
                tvLevel.setText("LV" + grade);

                // The group icon is loaded from its typeUrl, falling back to the configured error
                // drawable if loading fails.
                GlideApi.with(commonPagerTitleView)
                        .load(containers.get(index).getTypeUrl())
                        .error(GlideTransformConfig.errorDrawable)
                        .into(ivSort);

                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the page at the same index, relying on tabs and pages sharing
                        // the order of the loaded group list.
                        mEmoticonsFuncView.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#F2BD44"));

                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows the current page, including changes made by setCurrentItem.
        mEmoticonsFuncView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

}
