/*
 * Shows the help center: a horizontal tab strip above a ViewPager2 of pages, both fed from one
 * node list built from the view model's help data. initMvvmData fills the type-to-icon map, sizes
 * the tabs once the strip has a width, and requests the data. The observer set in
 * initViewObservable caches the result as JSON and submits the nodes to both adapters. Tapping a
 * tab moves the pager and a page change moves the tab selection, so both stay on the same index;
 * two throttled buttons open feedback and customer service.
 */
package com.belnetec.week8.logic.helpcenter.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityHelpCenterBinding;
import com.belnetec.week8.logic.helpcenter.adapter.HelpCenterAdapter;
import com.belnetec.week8.logic.helpcenter.adapter.HelpCenterRecyclerAdapter;
import com.belnetec.week8.logic.helpcenter.adapter.HelpCenterTabAdapter;
import com.belnetec.week8.logic.helpcenter.viewmodel.HelpViewModel;
import com.belnetec.week8.logic.settings.FeedbackAndSuggestionsActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseWeek8Activity<ActivityHelpCenterBinding, HelpViewModel> {

    /**
     * Preference key for the last successful help list, stored as JSON.
     */
    private static final String HELP_DATA = "help_data";

    /**
     * The id and icon arrays are parallel: entry i of one pairs with entry i of the other in
     * initMvvmData, so they must keep the same length and order.
     */
    public HelpCenterActivity() {
        helpTabNameArr = new String[]{
                "常见问题",
                "解锁相关",
                "充值相关",
                "认证相关",
                "佣金相关",
        };
        helpTabIdArr = new String[]{
                "1",
                "4",
                "3",
                "2",
                "5",
        };
        helpTabIconArr = new String[]{
                "help_tab_common_problem",
                "help_unlock_related",
                "help_recharge_related",
                "help_certification_related",
                "help_commission_related",
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_help_center);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // throttleFirst passes the first tap and drops others within 500 ms, so a double tap opens
        // one screen.
        RxView.clicks(mBinding.btFeedback)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startActivity(FeedbackAndSuggestionsActivity.class);
                    }
                });
        RxView.clicks(mBinding.btOnlineService)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startCustomerService(null);
                    }
                });
    }

    private String[] helpTabNameArr;
    private String[] helpTabIconArr;
    private String[] helpTabIdArr;
    private Map<String, String> map = new HashMap<>();

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Maps help type id to icon name, e.g. "4" -> "help_unlock_related". getBaseNodes reads
        // this map, so it must be filled before data arrives.
        for (int i = 0; i < helpTabIdArr.length; i++) {
            map.put(helpTabIdArr[i], helpTabIconArr[i]);
        }

        // Posted so the strip has been laid out and getWidth returns its real size before the tabs
        // are sized.
        mBinding.helpTabRecycler.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.helpTabRecycler.getWidth();
                mBinding.helpTabRecycler.setPadding(DensityUtil.dip2px(HelpCenterActivity.this, 10), 0, DensityUtil.dip2px(HelpCenterActivity.this, 10), 0);
                mBinding.helpTabRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Each tab gets 10 dp on both sides, 20 dp per tab.
                        outRect.left = DensityUtil.dip2px(HelpCenterActivity.this, 10);
                        outRect.right = DensityUtil.dip2px(HelpCenterActivity.this, 10);
                    }
                });
                // Five tabs must fit: 10 dp of padding on each side plus 20 dp of offsets for each
                // of five tabs is 120 dp, hence 12 × 10 dp. With a 1080 px strip and 10 dp = 30
                // px: (1080 - 360) / 5 = 144 px per tab.
                float itemWidth = (width - DensityUtil.dip2px(HelpCenterActivity.this, 10) * 12) / 5.0f;
                getHelpCenterTabAdapter().setItemWidth((int) itemWidth);
            }
        });
        // The result arrives through helpDataListLiveData, observed in initViewObservable.
        mViewModel.getHelpDataList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.helpDataListLiveData.observe(this, new Observer<DataWrap<List<HelpData>>>() {
            @Override
            public void onChanged(DataWrap<List<HelpData>> listDataWrap) {
                // Only a successful result changes the screen; a failure leaves the current tabs
                // and pages in place.
                if (listDataWrap.isSuccess()) {
                    List<HelpData> helpDataList = listDataWrap.getData();
                    SpUtils.getPreferences().putString(HELP_DATA, GsonUtils.toJson(helpDataList));
                    List<BaseNode> baseNodes = getBaseNodes(helpDataList);
                    // Both adapters get the same node list, so tab i and page i show the same help
                    // type.
                    getHelpCenterTabAdapter().submitList(baseNodes);
                    getHelpCenterRecyclerAdapter().submitList(baseNodes);
                }
            }
        });
    }

    /**
     * A null list gives no nodes. Each HelpData becomes an expanded first node whose children are
     * its items; a null item list gives a node with no children. An unknown help type gets a null
     * icon, which the tab adapter does not load.
     */
    private List<BaseNode> getBaseNodes(List<HelpData> helpDataList) {
        List<BaseNode> baseNodes = new ArrayList<>();
        if (helpDataList != null) {
            for (int i = 0; i < helpDataList.size(); i++) {
                HelpData helpData = helpDataList.get(i);
                List<HelpData.HelpDataListItem> helpDataListItems = helpData.getHelpDataList();
                List<BaseNode> secondNodes = new ArrayList<>();
                if (helpDataListItems != null) {
                    for (int j = 0; j < helpDataListItems.size(); j++) {
                        HelpData.HelpDataListItem helpDataListItem = helpDataListItems.get(j);
                        // Children start with null sub-nodes and carry only a title and an id.
                        HelpSecondNode helpSecondNode = new HelpSecondNode(null, helpDataListItem.getTitle());
                        helpSecondNode.setId(helpDataListItem.getId());
                        secondNodes.add(helpSecondNode);
                    }
                }
                String helpType = helpData.getHelpType();
                HelpFirstNode helpFirstNode = new HelpFirstNode(secondNodes, helpData.getHelpTypeName(), map.get(helpType));
                helpFirstNode.setHelpType(helpType);
                helpFirstNode.setExpanded(true);
                baseNodes.add(helpFirstNode);
            }
        }
        return baseNodes;
    }


    /**
     * Returns the adapter already on the strip, or on first call creates, wires and installs one,
     * so later calls share one instance and its selection.
     */
    private HelpCenterTabAdapter getHelpCenterTabAdapter() {
        RecyclerView recyclerView = mBinding.helpTabRecycler;
        HelpCenterTabAdapter helpCenterTabAdapter;
        if (recyclerView.getAdapter() instanceof HelpCenterTabAdapter) {
            helpCenterTabAdapter = (HelpCenterTabAdapter) recyclerView.getAdapter();
        } else {
            helpCenterTabAdapter = new HelpCenterTabAdapter();
            helpCenterTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseNode>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<BaseNode, ?> adapter, @NonNull View view, int position) {
                    // Tab taps go through setSelectPosition, which ignores a tap on the current
                    // tab.
                    helpCenterTabAdapter.setSelectPosition(position);
                }
            });
            helpCenterTabAdapter.setOnSelectChangeListener(new HelpCenterTabAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int position, BaseNode note) {
                    // false jumps without scrolling. The pager's page callback then calls
                    // setSelectPosition with the same index, and it stops there.
                    mBinding.helpViewPager.setCurrentItem(position, false);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(helpCenterTabAdapter);
        }
        return helpCenterTabAdapter;
    }

    /**
     * Creates the pager adapter and links swipes on the pager back to the tab strip.
     */
    private HelpCenterRecyclerAdapter getHelpCenterRecyclerAdapter() {
        ViewPager2 recyclerView = mBinding.helpViewPager;
        HelpCenterRecyclerAdapter helpCenterRecyclerAdapter;
        if (recyclerView.getAdapter() instanceof HelpCenterAdapter) {
            helpCenterRecyclerAdapter = (HelpCenterRecyclerAdapter) recyclerView.getAdapter();
        } else {
            recyclerView.setUserInputEnabled(true);
            recyclerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab marker on the swiped page; the tab listener then sets the
                    // pager to the page it already shows.
                    getHelpCenterTabAdapter().setSelectPosition(position);
                }
            });
            helpCenterRecyclerAdapter = new HelpCenterRecyclerAdapter();
            recyclerView.setAdapter(helpCenterRecyclerAdapter);
        }
        return helpCenterRecyclerAdapter;
    }
}
