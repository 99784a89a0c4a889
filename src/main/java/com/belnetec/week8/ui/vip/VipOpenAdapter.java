/*
 * Binds VIP-opening records into rows that show the reason text, the number of days added, and the
 * time formatted as year-month-day hour:minute.
 */
package com.belnetec.week8.ui.vip;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemObtainRecordBinding;
import com.belnetec.week8.entity.VipOpenRecord;

import java.text.SimpleDateFormat;

public class VipOpenAdapter extends BaseQuickAdapter<VipOpenRecord, BaseViewHolder> {

    public VipOpenAdapter() {
        super(R.layout.item_obtain_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipOpenRecord item) {
        // Binds the row view to its generated binding on every convert call instead of caching it
        // in the holder.
        ItemObtainRecordBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.tvUse.setText(item.getAddTypeTxt());
        // Appends a unit suffix to the day count, so 30 becomes "30天".
        bind.amount.setText(String.format("%s天", item.getAddVipDay()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Record times are in seconds; multiplying by 1000 gives the milliseconds SimpleDateFormat
        // expects, formatted in the device's default locale and time zone.
        String time = simpleDateFormat.format(item.getTime() * 1000L);
        bind.tvTime.setText(time);
    }
}
