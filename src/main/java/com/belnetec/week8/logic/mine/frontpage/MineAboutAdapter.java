/*
 * Shows four fixed entries for the user's unlock and visit records, each tagged through extData
 * with one of the type constants. refresh copies the matching counts from the logged-in user held
 * in memory into each entry's unReadNum and rebinds the list. onBindViewHolder shows unReadNum as
 * the count and drives a separate badge from the entry's tag.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemMineAboutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineAboutAdapter extends MyBaseQuickAdapter<PageTitle<Integer>, MyDataBindingHolder<PageTitle<Integer>, ItemMineAboutBinding>> {

    /**
     * Type keys stored in each entry's extData; refresh matches on them to choose which user count
     * to show.
     */
    public static final int MY_UNLOCKED = 0;
    public static final int UNLOCKED_ME = 1;
    public static final int LOOKED_ME = 2;
    public static final int BROWSING_HISTORY = 3;

    /**
     * The entries are built once here with their type keys; refresh only updates their counts.
     */
    public MineAboutAdapter() {
        List<PageTitle<Integer>> list = new ArrayList<>();
        list.add(new PageTitle<Integer>().title("我解锁").titleRes(0,0).extData(MY_UNLOCKED));
        list.add(new PageTitle<Integer>().title("解锁我").titleRes(0,0).extData(UNLOCKED_ME));
        list.add(new PageTitle<Integer>().title("看过我").titleRes(0,0).extData(LOOKED_ME));
        list.add(new PageTitle<Integer>().title("浏览记录").titleRes(0,0).extData(BROWSING_HISTORY));
        setList(list);
    }

    public void refresh() {
        List<PageTitle<Integer>> list = getData();
        // When no user is held in memory, the counts keep their previous values.
        UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUserForMemory();
        for (PageTitle<Integer> item : list) {
            Integer type = item.getExtData();
            if (userDetailInfo != null) {
                if (Objects.equals(type, MY_UNLOCKED)) {
                    // Two counts arrive as strings and are parsed to integers, the other two are
                    // numeric already; all are widened to long.
                    item.setUnReadNum((long) NumberUtil.parseInteger(userDetailInfo.getHistoryUnlockingTimes()));
                } else if (Objects.equals(type, UNLOCKED_ME)) {
                    item.setUnReadNum((long) userDetailInfo.getBeUnlockCount());
                } else if (Objects.equals(type, LOOKED_ME)) {
                    item.setUnReadNum((long) NumberUtil.parseInteger(userDetailInfo.getVisitorsCount()));
                } else if (Objects.equals(type, BROWSING_HISTORY)) {
                    item.setUnReadNum((long) userDetailInfo.getViewCount());
                }
            }
        }
        // Passes back the same list so the adapter rebinds with the new counts.
        setList(list);
    }

    @Override
    protected MyDataBindingHolder<PageTitle<Integer>, ItemMineAboutBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_mine_about,parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PageTitle<Integer>, ItemMineAboutBinding> holder, int position, PageTitle<Integer> item) {
        ItemMineAboutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvAboutName.setText(item.getTitle());
            binding.tvAboutNum.setText(String.valueOf(item.getUnReadNum()));
            // The badge reads the tag, not unReadNum, so refresh does not change it; a null tag
            // hides the badge.
            Object num  = item.getTag();
            if (num == null) {
                binding.tvUnReadNum.setVisibility(View.GONE);
            } else {
                int unreadNum = NumberUtil.parseInteger(num.toString());
                // Counts are capped for display: 150 shows "99+", 7 shows "7", and 0 or less hides
                // the badge.
                if (unreadNum > 99) {
                    binding.tvUnReadNum.setVisibility(View.VISIBLE);
                    binding.tvUnReadNum.setText("99+");
                } else if (unreadNum > 0) {
                    binding.tvUnReadNum.setVisibility(View.VISIBLE);
                    binding.tvUnReadNum.setText(String.valueOf(unreadNum));
                } else {
                    binding.tvUnReadNum.setVisibility(View.GONE);
                }
            }
        }
    }


}
