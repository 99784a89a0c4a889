/*
 * One page of the emoji panel, showing a single EmojiGroup. The group arrives in the arguments
 * under DATA, either from the container's page info or from setEmojiContainer, and is read back in
 * initDataBeforeView. loadDataFromServer builds an inner pager with one EmojiListFragment page
 * that carries the group's emojis as JSON. After the first layout pass, gvHeight is set to a
 * quarter of the pager's height and the adapter is notified, so fragments created afterwards
 * receive the measured height.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter.FragmentStateInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiListBinding;
import com.belnetec.week8.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {

    public static final String DATA = "data";
    /**
     * The group whose emojis this page shows; it stays null when no arguments were set, and then
     * an empty list is used.
     */
    private EmojiGroup emojiContainer;
    /**
     * Pages of the inner pager; the list is rebuilt empty in each onCreate and filled by
     * addEmojiView.
     */
    private ArrayList<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos;
    /**
     * A quarter of the inner pager's measured height in pixels; it is 0 until the first layout
     * pass.
     */
    private int gvHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentStateInfos = new ArrayList<>();
    }

    /**
     * The group is also written into the arguments, so initDataBeforeView and a recreated fragment
     * can find it.
     */
    public void setEmojiContainer(EmojiGroup emojiContainer) {
        this.emojiContainer = emojiContainer;
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, this.emojiContainer);
        setArguments(bundle);
    }

    @Override
    public void initDataBeforeView(Bundle args) {
        super.initDataBeforeView(args);
        Bundle arguments = getArguments();
        if (arguments != null) {
            emojiContainer = (EmojiGroup) arguments.getSerializable(DATA);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_list);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // A missing group still yields one page, backed by an empty list, rather than no page at
        // all.
        List<EmojiInfo> emojiInfoList = emojiContainer != null ? emojiContainer.getEmojiInfos() : new ArrayList<EmojiInfo>();
        addEmojiView(emojiInfoList);

        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter<Fragment>(getChildFragmentManager(), getLifecycle(), fragmentStateInfos) {
            @Override
            protected Fragment createFragment(int position, FragmentStateInfo fragmentStateInfo) {
                // Each EmojiListFragment receives the group and the gvHeight current at creation
                // time, which can differ from the value stored in its arguments.
                Fragment fragment = super.createFragment(position, fragmentStateInfo);
                if(fragment instanceof EmojiListFragment){
                    EmojiListFragment emojiListFragment = (EmojiListFragment) fragment;
                    emojiListFragment.setEmojiContainer(emojiContainer);
                    emojiListFragment.setGvHeight(gvHeight);
                }
                return fragment;
            }
        };
        mBinding.emojiViewpager.setAdapter(adapter);
        // The layout listener is registered after the adapter is set, so the refresh inside it has
        // an adapter to notify.
        initEmotion();
    }

    private void initEmotion() {

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int gvWidth = dm.widthPixels;// 获取可视宽度

        int column = 7;
        // Example: on a 1080 px wide screen where 12 dp is 36 px, (1080 - 36 × 8) / 7 = 792 / 7 =
        // 113 px per cell.
        int itemWidth = (gvWidth - DensityUtil.dip2px(getActivity(), 12) * (column + 1)) / column;
        // 等布局完成后按 ViewPager 高度的四分之一计算每行高度
        mBinding.emojiViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = mBinding.emojiViewpager.getHeight();
                // Example: a 600 px tall pager gives a gvHeight of 150. The listener removes
                // itself right after, so this runs on the first layout only.
                gvHeight= height/4;
                mBinding.emojiViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtil.e("gvHeight="+gvHeight);
                // Fragments created through the adapter after this point get the measured height
                // from createFragment.
                if(mBinding.emojiViewpager.getAdapter() instanceof BaseFragmentStateAdapter){
                    ((BaseFragmentStateAdapter)mBinding.emojiViewpager.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a seven-column RecyclerView grid of the given emojis at a fixed gvWidth by gvHeight
     * size; its adapter also receives the item height and the screenOrientation captured in
     * onCreate.
     */
    private RecyclerView createEmotionGridView(List<EmojiInfo> emotionNames, int gvWidth, int gvHeight, int itemWidth, int itemHeight) {

        final RecyclerView gv = new RecyclerView(getActivity());
        gv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gv.setLayoutParams(layoutParams);
        gv.setHasFixedSize(true);
        gv.setLayoutManager(new GridLayoutManager(getActivity(), 7));

        EmojiRecycleAdapter emojiAdapter = new EmojiRecycleAdapter(emotionNames, itemHeight, gvHeight, screenOrientation);
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EmojiInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<EmojiInfo, ?> adapter, @NonNull View view, int position) {

            }
        });
        gv.setAdapter(emojiAdapter);
        return gv;
    }

    /**
     * Appends one EmojiListFragment page. The emoji list travels as JSON under "list", and
     * gvHeight holds whatever value it has at call time, which is 0 before the first layout.
     */
    private void addEmojiView(List<EmojiInfo> emotionNames) {

        Bundle bundle = new Bundle();
        bundle.putString("list", GsonUtils.toJson(emotionNames));
        bundle.putInt("gvHeight",gvHeight);
        bundle.putSerializable("EmojiGroup", emojiContainer);
        FragmentStateInfo fragmentStateInfo = new FragmentStateInfo(EmojiListFragment.class, null, bundle);
        fragmentStateInfos.add(fragmentStateInfo);
    }

}
