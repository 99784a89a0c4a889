/*
 * Shows the guide screen for applying to become a selected user: a fixed list of four rule texts
 * and an apply button. The button's state comes from the shared view model's user-selected data.
 * That data is read once when the fragment initialises, so it must already be loaded by then. When
 * the button is enabled, tapping it replaces the activity's `R.id.fragment` container with
 * `SelectedApplyFragment`. Text, typeface and item count in the adapter are all keyed by position,
 * not by the adapter's item list.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedApplyGuideBinding;
import com.belnetec.week8.databinding.ItemSelecteApplyGuideBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectedApplyGuideFragment extends BaseWeek8Fragment<FragmentSelectedApplyGuideBinding, SelectedApplyViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_selected_apply_guide);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // `throttleFirst` passes only the first click in each one-second window, so a double tap
        // cannot commit the replacement twice.
        RxView.clicks(mBinding.btApply).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // `commitAllowingStateLoss` lets the swap go through even after the activity has
                // saved its state; the trade-off is that such a transaction may be dropped if the
                // activity is later restored.
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectedApplyFragment.class,null).commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Called only for its side effect of installing the adapter; the adapter needs no data
        // because it always shows four fixed rows.
        getApplyGuideAdapter();
        // Reads the live data's current value once instead of observing it, so a later update does
        // not change the button; a null wrap or null data leaves the button enabled.
        DataWrap<UserSelectedData> userSelectedDataWrap = mViewModel.userSelectedDataLiveData.getValue();
        int daysLeft = 0;
        boolean canApply = true;
        if (userSelectedDataWrap != null && userSelectedDataWrap.getData() != null) {
            long nextChoseTime = NumberUtil.parseLong(userSelectedDataWrap.getData().getNextChoseTime());
            // A value of zero or less keeps the defaults, matching the model's note that 0 means
            // applying is allowed.
            if (nextChoseTime > 0){
                daysLeft = DateUtils.getExpireTimeDays(nextChoseTime);
                // For example, if `getExpireTimeDays` returns 3, `canApply` is false and the
                // button shows "3天后可申请"; 0 or a negative count enables it.
                canApply = daysLeft <= 0;
            }
        }
        if (canApply) {
            mBinding.btApply.setEnabled(true);
            mBinding.btApply.setText("立即申请");
        } else {
            mBinding.btApply.setEnabled(false);
            mBinding.btApply.setText(String.format("%s天后可申请", daysLeft));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Sets up the recycler only once: if an `ApplyGuideAdapter` is already attached, it is
     * returned, which avoids adding a second item decoration on repeated calls.
     */
    private ApplyGuideAdapter getApplyGuideAdapter(){
        RecyclerView recyclerView = mBinding.guideRecycler;
        if (recyclerView.getAdapter() instanceof ApplyGuideAdapter){
            return (ApplyGuideAdapter) recyclerView.getAdapter();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Item spacing is taken from the `dp_30` dimension, converted to pixels for the
            // current context.
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), LinearLayoutManager.VERTICAL)
                    .setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_30));
            recyclerView.addItemDecoration(itemDecoration);
            ApplyGuideAdapter applyGuideAdapter = new ApplyGuideAdapter();
            recyclerView.setAdapter(applyGuideAdapter);
            return applyGuideAdapter;
        }
    }
    @Override
    public SelectedApplyViewModel createViewModel() {
        return MVVMUtils.createViewModel(getActivity(), SelectedApplyViewModel.class, AppUtils.getApp());
    }

    /**
     * Binds one of four hard-coded rule sentences by position and ignores the String item passed
     * in.
     */
    private static class ApplyGuideAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemSelecteApplyGuideBinding>> {

        public ApplyGuideAdapter() {
        }

        @Override
        protected MyDataBindingHolder<String, ItemSelecteApplyGuideBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_selecte_apply_guide, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<String, ItemSelecteApplyGuideBinding> holder, int position, String item) {
            ItemSelecteApplyGuideBinding binding = holder.getDataBinding();
            switch (position){
                case 0:
                    binding.text.setText("精选认证由平台男性用户投票结果产生。");
                    break;
                case 1:
                    binding.text.setText("成为精选用户后，请保持账号活跃，活跃度过低或被举报，将会导致失去精选资格。");
                    break;
                case 2:
                    binding.text.setText("精选用户将获得超大流量扶持。");
                    break;
                case 3:
                    binding.text.setText("精选1个月仅可申请1次。");
                    break;
            }
            // The typeface is set on every bind, not only for row 2, because a recycled holder
            // that once showed the bold row must be reset to normal.
            binding.text.setTypeface(position == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        protected int getItemCount(List<? extends String> items) {
            // Always reports four rows regardless of the item list, matching the four switch
            // cases; any other position would keep whatever text the recycled view held.
            return 4;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Turns off change animations through the helper, so rebinding a row does not play an
            // animation.
            RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        }
    }
}
