/*
 * Binds one withdrawal record per row: formatted time, amount with a currency suffix, a fixed
 * title, and a status label. The label's background colour depends on the order status. A reason
 * line appears for status 3 and is hidden for statuses 1 and 2.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemCommissionRecordBinding;
import com.belnetec.week8.entity.WithdrawalsRecord;
import com.belnetec.week8.utils.MDateUtils;

import java.text.SimpleDateFormat;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawalsRecord, BaseViewHolder> {


    public WithdrawRecordAdapter() {
        super(R.layout.item_commission_record);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawalsRecord item) {
        // Binds the already inflated item view to its generated binding class on each call.
        ItemCommissionRecordBinding dataBinding = DataBindingUtil.bind(helper.itemView);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // MDateUtils.getMillisTime turns the record's time into milliseconds, which are shown as
        // minute-precision local time.
        String time = sdf.format(MDateUtils.getMillisTime(item.getTime()));
        dataBinding.tvTime.setText(time);
        dataBinding.amount.setText(String.format("%s元", item.getWdrawMoney()));
        dataBinding.tvTitle.setText("申请提现");
        String color = "#FADE81";
        // The status is turned into text so the switch can match the string literals "1", "2" and
        // "3".
        String orderStatus = "" + item.getOrderStatus();
        String content = item.getOrderStatusTxt();
        switch (orderStatus) {
            case "1":
                color = "#FADE81";
                dataBinding.reason.setVisibility(View.GONE);
                break;
            case "2":
                color = "#9CE6F7";
                dataBinding.reason.setVisibility(View.GONE);
                break;
            // 该状态显示原因
            case "3":
                color = "#FF7777";
                dataBinding.reason.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown statuses get their own colour but leave the reason line's visibility as
                // it was.
                color = "#9DE7F8";
                break;
        }

        // The remark is set for every row, but it is visible only when the status branch above
        // showed the reason line.
        dataBinding.reason.setText(item.getRemark());
        dataBinding.approvalStatus.setText(content);
        // The colour chosen in the switch becomes the normal-state background of the status label.
        dataBinding.approvalStatus.getHelper().setBackgroundColorNormal(Color.parseColor(color));
    }


}
