/*
 * Dialog promoting goddess certification: it lists four perks in a two-column grid and offers a
 * button that opens the certification center. onViewCreated wires the throttled button and close
 * clicks. It then builds the perk list from two parallel arrays of icon names and labels and hands
 * it to a private adapter. The adapter resolves each icon name to a drawable and styles the cell.
 * createDialogConfig derives the dialog width from the screen width.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentGoddessCertBinding;
import com.belnetec.week8.databinding.ItemDialogCertificationBinding;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 *  获取女神认证
 */
public class GetGoddessCertificationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentGoddessCertBinding, Week8ViewModel> {
    private GoddessCertAdapter goddessCertAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_goddess_cert);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes only the first tap in each 1000 ms window, so a double tap cannot
        // start the activity twice; the dialog dismisses itself right after launching.
        RxView.clicks(mBinding.btCharmCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(GetGoddessCertificationDialogFragment.this, CertificationCenterActivity.class);
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        goddessCertAdapter = new GoddessCertAdapter();

        RecyclerView recycler = mBinding.recycler;
        // Adds 19 dp of padding on the left and right of the grid and none at the top or bottom.
        recycler.setPadding(DensityUtil.dip2px(getContext(), 19f), 0, DensityUtil.dip2px(getContext(), 19f),0 );
        // Two columns, so the four perks fill two rows.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recycler.setAdapter(goddessCertAdapter);
        List<MenuItem> list = new ArrayList<>();
        // Entries are drawable resource names that the adapter looks up by name; index i here must
        // match label i in tags.
        String[] icons = {
                "goddess_cert_logo",
                "goddess_cert_strong_exposure",
                "goddess_cert_recommended_seat",
                "goddess_cert_more_attention"
        };
        String[] tags = {
                "独有女神标识",
                "强曝光推荐",
                "专属推荐席位",
                "收获更多关注"

        };
        // The bound 4 is fixed, so both arrays need at least four entries or the loop throws
        // ArrayIndexOutOfBoundsException; any extra entries are ignored.
        for (int i = 0; i < 4; i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setTitle(tags[i]);
            menuItem.setIcon(icons[i]);
            list.add(menuItem);
        }
        goddessCertAdapter.setList(list);
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Subtracts dip2px(58) from the screen width once in total, not once per side as the
        // announcement dialog does.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        return super.createDialogConfig()
                .width(screenWidth- DensityUtil.dip2px(getContext(),58));
    }

    /**
     * Binds each MenuItem to a data-binding cell: an icon resolved from its name, the title text,
     * fixed margins and a text colour. Being static, it holds no reference to the dialog.
     */
    private static final class GoddessCertAdapter extends MyBaseQuickAdapter<MenuItem, MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding>> {

        @NonNull
        @Override
        protected MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_dialog_certification, viewGroup);
        }

        @Override
        protected void onBindViewHolder(@NonNull MyDataBindingHolder<MenuItem, ItemDialogCertificationBinding> holder, int position, MenuItem item) {
            ItemDialogCertificationBinding binding = holder.getDataBinding();
            // Looks up the icon name as a drawable, with default_avatar passed as the fallback
            // resource.
            int drawable = ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar);
            // The cast assumes the image's parent is a ConstraintLayout; any other parent makes it
            // throw ClassCastException.
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
            imageLayoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 9f));
            binding.image.setLayoutParams(imageLayoutParams);
            binding.image.setImageResource(drawable);

            ConstraintLayout.LayoutParams LayoutParams = (ConstraintLayout.LayoutParams) binding.tvText.getLayoutParams();
            LayoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 8f));
            // The end margin is forced to zero, so only the 8 dp start margin separates the text
            // from the icon.
            LayoutParams.setMarginEnd(0);
            binding.tvText.setLayoutParams(LayoutParams);

            binding.tvText.setText(item.getTitle());
            // The colour is applied on every bind and overrides whatever the item layout declares.
            binding.tvText.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7));
        }
    }
}
