/*
 * Multi-type list of MenuItem rows. Each item's `getItemType` picks one of three registered
 * providers: 0 gives a not-certified card with a title and two descriptions, 1 a certification
 * entry with icon and title, and 2 the same entry in a dialog layout. Every provider binds through
 * data binding and resolves the item's icon through `ResourcesUtil`, with `default_avatar` as
 * fallback.
 */
package com.belnetec.week8.ui.mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.ResourcesUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemCertificationBinding;
import com.belnetec.week8.databinding.ItemDialogCertificationBinding;
import com.belnetec.week8.databinding.ItemNoCertifiedBinding;
import com.belnetec.week8.entity.MenuItem;

import java.util.List;

public class CertificationAdapter extends BaseProviderMultiAdapter<MenuItem> {
    public CertificationAdapter() {
        super();
        // The view type each provider returns (0, 1, 2) must match what `MenuItem.getItemType`
        // yields. A type with no matching provider has no layout to inflate.
        addItemProvider(new NotCertifiedProvider());
        addItemProvider(new AuthenticationProvider());
        addItemProvider(new AuthenticationDialogProvider());
    }

    @Override
    protected int getItemType(List<? extends MenuItem> list, int position) {
        // The view type is taken from the item itself, not derived from its position.
        return list.get(position).getItemType();
    }


    public static final class NotCertifiedProvider extends BaseItemProvider<MenuItem> {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_no_certified;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MenuItem menuItem) {
            // Binds to the already inflated `item_no_certified` view, so the binding class must
            // match that layout.
            ItemNoCertifiedBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            // When the icon cannot be resolved, `default_avatar` is used instead.
            int drawable = ResourcesUtil.getDrawable(getContext(), menuItem.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(drawable);
            binding.tvTitle.setText(menuItem.getTitle());
            binding.tvQuickDescription.setText(menuItem.getQuickDescription());
            binding.tvDetailedDescription.setText(menuItem.getDetailedDescription());
        }
    }

    public static final class AuthenticationProvider extends BaseItemProvider<MenuItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_certification;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MenuItem menuItem) {
            // Same binding pattern as above, but this layout shows only the icon and the title.
            ItemCertificationBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            int drawable = ResourcesUtil.getDrawable(getContext(), menuItem.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(drawable);
            binding.tvText.setText(menuItem.getTitle());
        }
    }
    public static final class AuthenticationDialogProvider extends BaseItemProvider<MenuItem> {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dialog_certification;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MenuItem menuItem) {
            // Dialog variant: identical binding to `AuthenticationProvider`, but against
            // `item_dialog_certification`.
            ItemDialogCertificationBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            int drawable = ResourcesUtil.getDrawable(getContext(), menuItem.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(drawable);
            binding.tvText.setText(menuItem.getTitle());
        }
    }

}
