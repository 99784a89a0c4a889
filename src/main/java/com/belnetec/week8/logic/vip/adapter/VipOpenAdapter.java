/*
 * Binds VIP grant records into a list, showing each record's source text, its day count as "N天"
 * and its timestamp as year-month-day hour:minute.
 */
package com.belnetec.week8.logic.vip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemObtainRecordBinding;

import java.text.SimpleDateFormat;

public class VipOpenAdapter extends MyBaseQuickAdapter<VipOpenRecord, MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding>> {

    @Override
    protected MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new MyDataBindingHolder<>(R.layout.item_obtain_record, viewGroup);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding> myDataBindingHolder, int i, VipOpenRecord vipOpenRecord) {
        ItemObtainRecordBinding binding = myDataBindingHolder.getDataBinding();
        binding.tvUse.setText(vipOpenRecord.getAddTypeTxt());
        // The day count is inserted through %s, so 30 yields "30天".
        binding.amount.setText(String.format("%s天", vipOpenRecord.getAddVipDay()));
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // The record time is treated as seconds and multiplied by 1000L to get the milliseconds
        // SimpleDateFormat expects; the long literal keeps the product from overflowing int. A new
        // formatter is built on each bind and uses the device's default time zone.
        String format = sf.format(vipOpenRecord.getTime() * 1000L);
        binding.tvTime.setText(format);
    }
}
