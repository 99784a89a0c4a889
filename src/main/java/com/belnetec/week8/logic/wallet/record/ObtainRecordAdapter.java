/*
 * Shows currency records as rows in the item_obtain_record layout, with each row's time formatted
 * to the minute. The type passed to the constructor picks one side of every record for the whole
 * list. Type 0 shows the add text and a "+" amount. Any other value shows the minus text and a "-"
 * amount. Both branches put the same currency icon to the right of the amount.
 */
package com.belnetec.week8.logic.wallet.record;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemObtainRecordBinding;
import com.belnetec.week8.utils.MDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ObtainRecordAdapter extends MyBaseQuickAdapter<ECurrencyRecord, MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding>> {

    /**
     * Set once in the constructor and read on every bind, so all rows of one adapter show the same
     * side of their records.
     */
    private int type;

    public ObtainRecordAdapter(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_obtain_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding> holder, int position, ECurrencyRecord item) {
        ItemObtainRecordBinding binding = holder.getDataBinding();
        // A new formatter is built on each bind, and the pattern gives minute precision with no
        // seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The record time goes through MDateUtils.getMillisTime first, because
        // SimpleDateFormat.format here is given the millisecond value it returns.
        String dateString = formatter.format(MDateUtils.getMillisTime(item.getTime()));
        binding.tvTime.setText(dateString);
        if (this.type == 0) {
            binding.tvUse.setText(item.getAddTypeTxt());
            // The sign is added as text before the value, so an add amount of 50 shows as "+50".
            binding.amount.setText(String.format("+%s", item.getAddEbNum()));
            binding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        }else {
            binding.tvUse.setText(item.getMinusTypeTxt());
            binding.amount.setText(String.format("-%s", item.getMinusEbNum()));
            binding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        }
    }
}
