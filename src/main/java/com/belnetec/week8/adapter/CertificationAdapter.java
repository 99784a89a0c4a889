/*
 * Lists certification entries from pairs: convert binds item_certification with data binding, sets
 * the image from the pair's first value and sets the label from its second.
 */
package com.belnetec.week8.adapter;

import android.util.Pair;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemCertificationBinding;

public class CertificationAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {

    public CertificationAdapter() {
        super(R.layout.item_certification);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Pair<Integer, String> s) {
        ItemCertificationBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        // first must be a drawable resource id, because it goes straight to setImageResource.
        binding.image.setImageResource(s.first);
        binding.tvText.setText(s.second);
    }
}
