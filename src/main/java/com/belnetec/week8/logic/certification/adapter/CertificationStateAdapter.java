/*
 * Displays MenuItem rows with one layout, item_dialog_certification. onCreateViewHolder makes a
 * data-binding holder for that layout, and onBindViewHolder fills its image and tvText from the
 * item.
 */
package com.belnetec.week8.logic.certification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDialogCertificationBinding;

/**
 * The privileges of a certification state (certification_config.json): each item's icon, looked
 * up by drawable name, and its title.
 */
public class CertificationStateAdapter extends MyBaseQuickAdapter<MenuItem, MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding>> {

    @NonNull
    @Override
    protected MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row gets the same layout.
        return new MyDataBindingHolder<>(R.layout.item_dialog_certification, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding> holder, int position, MenuItem item) {
        ItemDialogCertificationBinding binding = holder.getDataBinding();
        // The icon name is resolved at bind time, with default_avatar passed as the fallback
        // drawable.
        binding.image.setImageResource(ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar));
        // The title text is set as it is, with no formatting.
        binding.tvText.setText(item.getTitle());
    }
}
