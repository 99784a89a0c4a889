/*
 * Shows withdrawal records as rows in the item_commission_record layout. Each row has the
 * formatted time, the amount followed by the yuan sign and a fixed "apply for withdrawal" title.
 * The order status picks the status badge colour and decides whether the remark line is shown. The
 * status text is taken from the record as it is, and the colour is applied as the badge's normal
 * background.
 */
package com.belnetec.week8.logic.wallet.record;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemCommissionRecordBinding;
import com.belnetec.week8.utils.MDateUtils;

import java.text.SimpleDateFormat;

public class WithdrawRecordAdapter extends MyBaseQuickAdapter<WithdrawalsRecord, MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding>> {

    public WithdrawRecordAdapter() {
        setOnItemClickListener(new OnItemClickListener<WithdrawalsRecord>() {
            @Override
            public void onClick(BaseQuickAdapter<WithdrawalsRecord, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    protected MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commission_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding> holder, int position, WithdrawalsRecord item) {
        ItemCommissionRecordBinding binding = holder.getDataBinding();
        // This formatter is built without a Locale, so the device default locale is used, unlike
        // the Locale.CHINA formatter in the obtain-record adapter.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = formatter.format(MDateUtils.getMillisTime(item.getTime()));
        binding.tvTime.setText(dateString);
        // For example, a withdrawal amount of 100 shows as "100元".
        binding.amount.setText(String.format("%s元", item.getWdrawMoney()));
        binding.tvTitle.setText("申请提现");
        // The status is turned into a string so the switch can match on "1", "2" and "3". Any
        // other value keeps the default colour and leaves the remark view's visibility as it
        // already is.
        String statusStr = "" + item.getOrderStatus();
        String approvalStatusStr = item.getOrderStatusTxt();
        // This colour is used when no case in the switch matches.
        String colorStr = "#9DE7F8";
        switch (statusStr) {
            case "1":
                binding.reason.setVisibility(View.GONE);
                colorStr = "#FADE81";
                break;

            case "2":
                binding.reason.setVisibility(View.GONE);
                colorStr = "#9CE6F7";
                break;
            // Only status 3 makes the remark line visible, and it gets a red badge.
            case "3":
                binding.reason.setVisibility(View.VISIBLE);
                colorStr = "#FF7777";
                break;
        }
        // The remark is set for every status, but it is only seen when status 3 has made the view
        // visible.
        binding.reason.setText(item.getRemark());
        binding.approvalStatus.setText(approvalStatusStr);
        // Color.parseColor reads the hex strings above, so any new colour must keep the "#RRGGBB"
        // form.
        binding.approvalStatus.getHelper().setBackgroundColorNormal(Color.parseColor(colorStr));
    }
}
