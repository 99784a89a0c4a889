/*
 * Binds EarnRecord rows into the commission record item layout. The `type` field picks the mode: 0
 * shows an earning with its audit badge, and any other value shows a deduction with its withdrawal
 * order status. Each bind formats the record time, sets the amount and title, then maps a status
 * code to a label and a badge colour. `setType` only stores the value and triggers no rebind of
 * rows already on screen.
 */
package com.belnetec.week8.logic.user;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.WdrawOrder;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemCommissionRecordBinding;
import com.belnetec.week8.utils.MDateUtils;

import java.text.SimpleDateFormat;

public class CommissionRecordAdapter extends MyBaseQuickAdapter<EarnRecord, MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding>> {
    /**
     * Mode switch read on every bind: 0 selects the earnings branch, and every other value selects
     * the withdrawal branch.
     */
    private int type;

    public CommissionRecordAdapter(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commission_record, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding> holder, int position, EarnRecord item) {
        ItemCommissionRecordBinding binding = holder.getDataBinding();
        // A new formatter is built on each bind, and the pattern keeps minute precision with no
        // seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String current = format.format(MDateUtils.getMillisTime(item.getTime()));
        binding.tvTime.setText(current);
        if (type == 0) {
            binding.amount.setText(String.format("%s元", item.getAddEarnNum()));
            binding.tvTitle.setText(item.getAddTypeTxt());
            String status = "";
            String colors = "";
            // Switching on a String needs a non-null audit status. Codes "1", "2" and "3" map to
            // pending, approved and rejected, and only "3" shows the reason line.
            switch (item.getAuditStatus()) {
                case "1":
                    status = "待审核";
                    colors = "#FADE81";
                    binding.reason.setVisibility(View.GONE);
                    break;
                case "2":
                    status = "审核通过";
                    colors = "#9CE6F7";
                    binding.reason.setVisibility(View.GONE);
                    break;
                case "3":
                    status = "审核不通过";
                    colors = "#FF7777";
                    binding.reason.setVisibility(View.VISIBLE);
                    break;
                // Unknown codes are labelled pending but with a light blue colour instead of the
                // yellow used for "1".
                default:
                    status = "待审核";
                    colors = "#9DE7F8";
                    break;
            }
            // A null or empty remark becomes "", so the reason line shows only its prefix.
            String remark = item.getRemark();
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            binding.reason.setText(String.format("原因：%s", remark));
            binding.approvalStatus.setText(status);
            // `Color.parseColor` takes the #RRGGBB strings chosen above.
            binding.approvalStatus.getHelper().setBackgroundColorNormal(Color.parseColor(colors));
        } else {
            binding.tvTitle.setText(item.getMinusTypeTxt());
            // The withdrawal branch reads status and remark from the nested order, so
            // `getWdrawOrder()` must not be null here.
            WdrawOrder wdrawOrder = item.getWdrawOrder();
            binding.amount.setText(String.format("-%s元", item.getMinusEarnNum()));
            String status = "";
            String colors = "";
            // The same three-way mapping as the earnings branch, but on an int status. Any value
            // other than 1, 2 or 3 falls back to pending with light blue.
            if (wdrawOrder.getOrderStatus() == 1) {
                status = "待审核";
                colors = "#FADE81";
            } else if (wdrawOrder.getOrderStatus() == 2) {
                status = "审核通过";
                colors = "#9CE6F7";
            } else if (wdrawOrder.getOrderStatus() == 3) {
                status = "审核不通过";
                colors = "#FF7777";
            } else {
                status = "待审核";
                colors = "#9DE7F8";
            }
            // The badge is hidden in this mode, yet its text and colour are still set below.
            binding.approvalStatus.setVisibility(View.GONE);
            binding.approvalStatus.setText(status);
            binding.approvalStatus.getHelper().setBackgroundColorNormal(Color.parseColor(colors));
            String remark = wdrawOrder.getRemark();
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            binding.reason.setText(String.format("原因：%s", remark));
            // Unlike the earnings branch, the reason line is shown only when the order remark is
            // non-empty.
            binding.reason.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        }
    }
}
