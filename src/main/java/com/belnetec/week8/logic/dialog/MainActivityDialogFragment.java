/*
 * Shows a home activity banner in a dialog, with a separate close icon below it.
 * setHomeActivityInfo stores the HomeActivityInfo in the fragment arguments and initDataBeforeView
 * reads it back. onViewCreated uses it to size a HomeActivityView, insert it into clRoot and chain
 * the close icon under it. Tapping the banner image, the banner's close callback or the close icon
 * each dismisses the dialog.
 */
package com.belnetec.week8.logic.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.DialogFragmentMainActivityBinding;
import com.belnetec.week8.widget.HomeActivityView;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MainActivityDialogFragment extends BaseDialogFragment<DialogFragmentMainActivityBinding, Week8ViewModel> {
    private static final String ACTIVITY_INFO = "activity_info";
    private HomeActivityInfo homeActivityInfo;

    /**
     * Call before showing: it replaces the arguments Bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public void setHomeActivityInfo(HomeActivityInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITY_INFO, info);
        setArguments(bundle);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_main_activity);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null without arguments, which makes onViewCreated dismiss at once.
            homeActivityInfo = (HomeActivityInfo) arguments.getSerializable(ACTIVITY_INFO);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tapping outside never closes this dialog; only the dismiss paths below do.
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null || homeActivityInfo == null) {
            dismiss();
            return;
        }
        // throttleFirst passes one tap per second, so a fast double tap dismisses once.
        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        HomeActivityView homeActivityView = new HomeActivityView(getContext());
        homeActivityView.setOnClickListener(new HomeActivityView.ActivityView.OnClickListener() {
            @Override
            public void onImageClick(View view, HomeActivityInfo info) {
                dismiss();
            }

            @Override
            public void onCloseClick(View view) {
                dismiss();
            }
        });
        homeActivityView.setForceHideCloseIv(true);
        Pair<Integer, Integer> screenWidthAndHeight = ScreenUtils.getScreenWidthAndHeight(getContext(), 3);
        // Both limits scale 302 out of 360 by the pair's first value, so the box is square; for
        // example, 1080 gives 1080 / 360 = 3.0, and 3.0 × 302 = 906 for each.
        int parentWidth = (int) ((screenWidthAndHeight.first / 360.0f) * 302);
        int parentHeight = (int) ((screenWidthAndHeight.first / 360.0f) * 302);
        Pair<Integer, Integer> wh = HomeActivityView.getWH(getContext(), homeActivityInfo, parentWidth, parentHeight);

        // Width comes from HomeActivityView.getWH. Height wraps content, but constrainedHeight
        // keeps it inside its constraints, with the bottom tied to the close icon's top in a
        // packed chain.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(wh.first, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.startToStart = layoutParams.endToEnd = layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToTop = mBinding.ivDialogClose.getId();
        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        layoutParams.constrainedHeight = true;
        // Inserted at index 0 of clRoot, ahead of the close icon in child order.
        homeActivityView.addView(0, mBinding.clRoot, layoutParams);
        homeActivityView.setHomeActivityInfo(homeActivityInfo, false, parentWidth, parentHeight);
        int rootViewId = homeActivityView.getRootView().getId();
        // ConstraintProperties chains by view id, so a root without an id is given a generated one
        // first.
        if(rootViewId == View.NO_ID){
            rootViewId = ViewCompat.generateViewId();
            homeActivityView.getRootView().setId(rootViewId);
        }
        // Replaces the close icon's vertical constraints with a chain between the banner root and
        // the parent, 29dp below the banner.
        new ConstraintProperties(mBinding.ivDialogClose)
                .removeConstraints(ConstraintSet.TOP)
                .removeConstraints(ConstraintSet.BOTTOM)
                .addToVerticalChain(rootViewId, ConstraintSet.PARENT_ID)
                .margin(ConstraintSet.TOP, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_29))
                .apply();
    }



    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Only the width changes here, so the window wraps its content.
        return super.createDialogConfig().width(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
