/*
 * Draws a feed row for scene 1 (view type -1) of DynamicAdapter: day and month of the post, city,
 * trimmed title, like state and count, the photo block, and topic tags in a wrapping flexbox list.
 * showExpand asks the owning DynamicAdapter whether this is the last row of a trimmed first page
 * and, if so, swaps the bottom bar for an expand bar showing the count still hidden. Long presses
 * on the row and its children are consumed without any action.
 */
package com.belnetec.week8.adapter.dynamic;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.UserLabel;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ItemDynamicBinding;
import com.belnetec.week8.entity.DynamicBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DynamicProvider1 extends BaseItemProvider<DynamicBean> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // These ids report taps to the adapter's child-click listener, including bt_expand on the
        // expand bar.
        addChildClickViewIds(R.id.iv_more, R.id.iv_fabulous, R.id.bt_expand);
    }

    private void showExpand(ItemDynamicBinding itemDynamicBinding, @NonNull BaseViewHolder holder, DynamicBean dynamicBean){
        long totalCount;
       boolean isShow = false;
        if(getAdapter() instanceof DynamicAdapter){
            DynamicAdapter adapter = (DynamicAdapter)getAdapter();
            totalCount = adapter.getTotalCount();
            // Only the last row in getData qualifies, and only while firstDynamics has rows past
            // it. Example: 5 rows shown, 8 in firstDynamics and totalCount 20: row 4 passes 7 > 4
            // and reads 展开剩余15条动态.
            if(holder.getAbsoluteAdapterPosition()==adapter.getData().size()-1){
                if(adapter.getFirstDynamics()!=null && adapter.getFirstDynamics().size()-1>holder.getAbsoluteAdapterPosition()){
                    isShow = true;
                    itemDynamicBinding.tvExpand.setText(String.format("展开剩余%s条动态", totalCount-adapter.getData().size()));
                }
            }
        }
        // The bottom bar and the expand bar never show together; outside a DynamicAdapter the
        // bottom bar always shows.
        itemDynamicBinding.groupBottom.setVisibility(isShow?View.GONE:View.VISIBLE);
        itemDynamicBinding.groupExpand.setVisibility(isShow?View.VISIBLE:View.GONE);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, DynamicBean item) {
        ItemDynamicBinding itemDynamicBinding = DataBindingUtil.bind(holder.itemView);
        showExpand(itemDynamicBinding, holder, item);
        // getTime is in seconds; the L suffix makes the millisecond product a long before
        // formatting.
        long time = item.getTime()*1000L;
        // Month renders like 3月 and day as a plain number, both in the China locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("M月", Locale.CHINA);
        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.CHINA);
        itemDynamicBinding.tvDay.setText(dayFormat.format(time));
        itemDynamicBinding.tvMoon.setText(monthFormat.format(time));
        itemDynamicBinding.tvPlace.setText(String.format("%s市", item.getCurrentCity()));
        String title = item.getDynamicTitle();
        // A null or blank title hides the title view.
        if(title!=null){
            title = title.trim();
        }
        itemDynamicBinding.tvTitle.setText(title);
        itemDynamicBinding.tvTitle.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        // Any positive like status shows the liked icon.
        itemDynamicBinding.ivFabulous.setImageResource(item.getLikeStatus()>0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
        itemDynamicBinding.fabulousNum.setText(item.getLikeCount()+"");
        itemDynamicBinding.dynamicView.setDynamic(getContext(), item);

        List<String> topicList = item.getTopicList();
        List<UserLabel> list = new ArrayList<>();
        if(topicList!=null){
            for (String s : topicList) {
                UserLabel userLabel = new UserLabel();
                userLabel.resId = R.drawable.topic_tag;
                userLabel.setLabelName(s);
                list.add(userLabel);
            }
        }

        // The tag list keeps its layout manager and adapter across recycling, so each bind only
        // replaces the list.
        if(itemDynamicBinding.recycleView.getAdapter()==null){
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否换行
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            itemDynamicBinding.recycleView.setLayoutManager(flexboxLayoutManager);
            FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 4, 0, 0)
                    .contentPadding(8, 8, 4, 4).build();
            itemDynamicBinding.recycleView.setAdapter(flowCommonAdapter);
        }
        ((FlowCommonAdapter)itemDynamicBinding.recycleView.getAdapter()).setList(list);
    }

    /**
     * Returning true consumes long presses so they go no further.
     */
    @Override
    public boolean onLongClick(@NonNull BaseViewHolder holder, @NonNull View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic;
    }



}
