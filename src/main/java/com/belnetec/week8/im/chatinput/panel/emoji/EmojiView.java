/*
 * Builds a chat emoji panel. On construction it loads every EmojiContainer from the database,
 * ordered by grade ascending, and creates one EmojiFragment per container. It also builds a tab
 * strip with one tab per container, so tab i and page i refer to the same container. Fragment
 * callbacks and the send and delete buttons all go to a single OnEmojiFunListener, and events are
 * dropped while no listener is set. The pager has no adapter until setAdapter is called with a
 * FragmentManager. Page-change callbacks from the pager are relayed to the tab strip so its
 * selection follows the current page.
 */
package com.belnetec.week8.im.chatinput.panel.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.EmojiContainer;
import com.belnetec.db.greendao.gen.EmojiContainerDao;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Holds two lists that run in step: containers and fragments are filled in the same loop, so index
 * i in one matches index i in the other and the tab at index i.
 */
public class EmojiView extends FrameLayout implements View.OnClickListener {

    private ViewPager2 mEmoticonsFuncView;
    private ImageView ivDelete;
    private TextView btSendMsg;

    private EditText editText;


    /**
     * The tab strip's adapter reads its count, level labels and icons from this list, so it must
     * stay in the same order as fragments.
     */
    private List<EmojiContainer> containers;
    private MagicIndicator indicator;
    private ArrayList<Fragment> fragments;

    /**
     * Stays null until setAdapter runs; until then the pager shows no pages.
     */
    private Viewpager2FragmentAdapter<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> fragmentAdapter;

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

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void bindEdittext(EditText editText) {
        this.editText = editText;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The layout is attached to this FrameLayout, which is why the findViewById calls below
        // can find its children directly.
        LayoutInflater.from(getContext()).inflate(R.layout.emoji_container, this);
        mEmoticonsFuncView = findViewById(R.id.bottom_viewpager);
        // With swiping turned off, tab clicks calling setCurrentItem are the only way this class
        // changes the page.
        mEmoticonsFuncView.setUserInputEnabled(false);
        indicator = findViewById(R.id.tab_layout);
        btSendMsg = findViewById(R.id.bt_send_msg);
        ivDelete = findViewById(R.id.iv_delete);
        btSendMsg.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        fragments = new ArrayList<>();
        // The query returns containers ordered by ascending Grade. An empty table gives zero
        // fragments and zero tabs.
        List<?> objects = DataBasePresenter.getInstance().getDao(EmojiContainer.class).queryBuilder().orderAsc(EmojiContainerDao.Properties.Grade).list();
        containers = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            EmojiContainer container = (EmojiContainer) objects.get(i);
            containers.add(container);
            EmojiFragment emotionChestFragment = new EmojiFragment();
            emotionChestFragment.setEmojiContainer(container);
            // Each callback adapts the fragment's event to the panel listener. A delete passes the
            // emoji's name as content, a send passes the emoji URL, and a click is passed through
            // with all its arguments.
            emotionChestFragment.setOnEmojiClickListener(new OnEmojiClickListener() {
                @Override
                public void onDeleteEmoji(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
                    if (onEmojiFunListener != null) {
                        onEmojiFunListener.onDeleteText(view, emoji.getName());
                    }
                }

                @Override
                public void onSendEmoji(View view, String emojiUrl, EmojiContainer emojiContainer, int position) {
                    if (onEmojiFunListener != null) {
                        onEmojiFunListener.onSendText(view, emojiUrl);
                    }
                }

                @Override
                public void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
                    if (onEmojiFunListener != null) {
                        onEmojiFunListener.onEmojiClick(view, emoji, emojiContainer, position);
                    }
                }
            });
            fragments.add(emotionChestFragment);
        }
        // Runs after the loop, so containers already holds every row when the navigator adapter
        // first asks for its count.
        initMagicIndicator();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Resolves the hosting activity either from the context itself or from the base context of a
     * ContextWrapper. Its lifecycle is passed to the adapter, and null is passed when neither case
     * applies. Each call builds a new adapter over the same fragments list.
     */
    public void setAdapter(FragmentManager fragmentManager) {
        AppCompatActivity appCompatActivity;
        if (getContext() instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) getContext();
        } else if (getContext() instanceof ContextWrapper) {
            appCompatActivity = (AppCompatActivity) ((ContextWrapper) getContext()).getBaseContext();
        } else {
            appCompatActivity = null;
        }
        fragmentAdapter =
                new Viewpager2FragmentAdapter<>(fragments, fragmentManager,
                        appCompatActivity != null ? appCompatActivity.getLifecycle() : null);
        mEmoticonsFuncView.setAdapter(fragmentAdapter);
    }

    @Override
    public void onClick(View v) {
        // The panel buttons call the listener with null content. The fragment callbacks pass an
        // emoji name or URL instead, so a listener can tell the two sources apart.
        if (v.getId() == R.id.bt_send_msg) {
            if (onEmojiFunListener != null) {
                onEmojiFunListener.onSendText(v, null);
            }
        } else if (v.getId() == R.id.iv_delete) {
            if (onEmojiFunListener != null) {
                onEmojiFunListener.onDeleteText(v, null);
            }
        }
    }


    /**
     * onDeleteText and onSendText receive null content from the panel's own buttons, and a name or
     * URL when the event comes from an emoji fragment.
     */
    public interface OnEmojiFunListener {
        /**
         * 当点击表情时候触发
         */
        void onEmojiClick(View v, Emoji emoji, EmojiContainer emojiContainer, int position);

        /**
         * 当点击删除表情时候触发
         */
        void onDeleteText(View v, CharSequence content);

        /**
         * 当点击发送表情时候触发
         */
        void onSendText(View v, CharSequence content);
    }


    /**
     * Null until setOnEmojiFunListener is called. Every forwarding site checks it first, so events
     * that arrive earlier are dropped.
     */
    private OnEmojiFunListener onEmojiFunListener;


    public void setOnEmojiFunListener(OnEmojiFunListener onEmojiFunListener) {
        this.onEmojiFunListener = onEmojiFunListener;
    }

    @SuppressLint("ResourceType")
    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = indicator;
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
                ImageView ivSort = commonPagerTitleView.findViewById(R.id.iv_sort);
                TextView tvLevel = commonPagerTitleView.findViewById(R.id.level);
                // A grade of 0 hides the level label. Any other grade shows it with a prefix, so a
                // grade of 3 shows "LV3".
                int grade = containers.get(index).getGrade();
                tvLevel.setVisibility(grade==0? View.GONE:View.VISIBLE);
                tvLevel.setText("LV"+grade);
                // The tab icon is loaded from the container's type URL, and the configured error
                // drawable is shown if the load fails.
                GlideApi.with(commonPagerTitleView).load(containers.get(index).getTypeUrl()).error(GlideTransformConfig.errorDrawable).into(ivSort);
                // The tab captures its index, so a click selects the page built from the same
                // container.
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // Relays scroll, selection and scroll-state events to the tab strip. Pages selected
        // through setCurrentItem from a tab click therefore also move the strip's highlight.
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
