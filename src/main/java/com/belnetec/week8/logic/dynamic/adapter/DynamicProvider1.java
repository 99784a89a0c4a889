/*
 * Binds one DynamicBean into a list row. The row shows the day as "d" and the month as "/M月", the
 * trimmed title (hidden when blank), the resolved city followed by a formatted time, the like
 * button, the images, and the topic chips in a nested flow list. showExpand runs first. When this
 * is the last loaded row and the adapter's first-dynamics list holds more entries, it swaps the
 * like button for an "expand remaining" group. The text of that group counts the dynamics not yet
 * loaded.
 */
package com.belnetec.week8.logic.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ItemDynamicBinding;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DynamicProvider1 extends MyDataBindingHolder<DynamicBean, ItemDynamicBinding> {
    public DynamicProvider1(int layoutResId, @NonNull ViewGroup parent) {
        super(layoutResId, parent);
    }

    private void showExpand(ItemDynamicBinding binding, DynamicBean dynamicBean) {
        boolean isExpand = false;
        if (getBindingAdapter() instanceof DynamicAdapter) {
            DynamicAdapter dynamicAdapter = (DynamicAdapter) getBindingAdapter();
            long dynamicCount = dynamicAdapter.getTotalCount();
            // Fires only on the last loaded row while the first-dynamics list extends past it.
            // Example: 5 rows are loaded, this row is at position 4 and the first-dynamics list
            // has 7 entries, so 6 > 4 holds; with a total count of 12 the text reads "展开剩余7条动态".
            if (getAbsoluteAdapterPosition() == dynamicAdapter.getData().size() - 1 && dynamicAdapter.getFirstDynamics() != null && dynamicAdapter.getFirstDynamics().size() - 1 > getAbsoluteAdapterPosition()) {
                binding.tvExpand.setText(String.format("展开剩余%s条动态", dynamicCount -  dynamicAdapter.getData().size()));
                isExpand = true;
            }

        }
        // All three visibilities are set on every bind, so a recycled row that was once the expand
        // footer is reset to normal.
        binding.recycleView.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        binding.ivFabulous.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        binding.groupExpand.setVisibility(isExpand ? View.VISIBLE : View.GONE);
    }

    public void convert(DynamicBean data, int position) {
        ItemDynamicBinding binding = getDataBinding();
        showExpand(binding, data);
        // Converts the stored seconds to milliseconds as a long. The same conversion is repeated
        // for the Date passed to BaseDynamicProvider.format.
        long time = data.getTime() * 1000L;
        SimpleDateFormat monthFormat = new SimpleDateFormat("/M月", Locale.CHINA);
        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.CHINA);
        binding.tvDay.setText(dayFormat.format(time));
        binding.tvMoon.setText(monthFormat.format(time));
        String title = data.getDynamicTitle();

        if (title != null) {
            title = title.trim();
        }
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        String currentCity = UserUtil.getCity(data.getCurrentCity());
        // Leaves out a city that resolves to empty or to "未知", so the line then shows only the
        // time.
        if(!TextUtils.isEmpty(currentCity) && !currentCity.equals("未知")){
            builder.append(currentCity).append(" ");
        }
        builder.append(BaseDynamicProvider.format(new Date(data.getTime() * 1000L)));
        binding.tvDynamicSendLocationCity.setText(builder);
        // Visibility follows the raw currentCity value, not the resolved name. INVISIBLE keeps the
        // group's space in the layout.
        binding.groupCity.setVisibility(TextUtils.isEmpty(data.getCurrentCity()) ? View.INVISIBLE : View.VISIBLE);
        ShineButtonUtils.bindShineButton(binding.ivFabulous, false, data, getBindingAdapter(), position);
        binding.dynamicView.loadDynamicImages(data);

        List<String> topicStrList = data.getTopicList();
        // Each topic string becomes a UserLabel that carries the topic_tag drawable, so the flow
        // adapter can draw it as a chip.
        List topicList = new ArrayList<>();
        if(topicStrList != null){
            for(String topicStr : topicStrList){
                UserLabel tag = new UserLabel();
                tag.resId = R.drawable.topic_tag;
                tag.setLabelName(topicStr);
                topicList.add(tag);
            }
        }

        // The flow adapter is built once per row view and reused when the row is bound again; only
        // its list is replaced.
        FlowCommonAdapter flowCommonAdapter = (FlowCommonAdapter) binding.recycleView.getAdapter();
        if (flowCommonAdapter == null) {
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 8)
                    .contentPadding(8, 8, 4, 4)
                    .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                    .textSelectColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_bg_f679))
                    .build();
            binding.recycleView.setAdapter(flowCommonAdapter);
        }
        flowCommonAdapter.setList(topicList);
        // Runs after showExpand, so the nested list's final visibility depends on whether there
        // are topics.
        binding.recycleView.setVisibility(topicList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
