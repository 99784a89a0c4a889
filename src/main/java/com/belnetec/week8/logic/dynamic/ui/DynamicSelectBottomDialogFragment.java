/*
 * Shows a bottom sheet with buttons for picking an image, picking a video, or cancelling. Clicks
 * on each button are throttled, and the image and video taps are forwarded to the OnSelectListener
 * supplied through the setter. Only the cancel button dismisses the sheet here. If no listener is
 * set when a choice is tapped, the tap does nothing.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.BottomDialogFragmentDynamicSelectBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DynamicSelectBottomDialogFragment extends BaseFullBottomSheetFragment<BottomDialogFragmentDynamicSelectBinding, Week8ViewModel> {

    private OnSelectListener onSelectListener;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_dynamic_select);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms, so a double tap triggers onImageSelect once.
        RxView.clicks(mBinding.btSelectImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // The listener is read at click time, so a listener set after the view is
                        // initialized is still used.
                        if(onSelectListener != null){
                            onSelectListener.onImageSelect();
                        }
                    }
                });
        RxView.clicks(mBinding.btSelectVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if(onSelectListener != null){
                            onSelectListener.onVideoSelect();
                        }
                    }
                });
        // Cancel is throttled the same way; the later taps it drops would otherwise call dismiss()
        // again on a sheet that is already closing.
        RxView.clicks(mBinding.btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    /**
     * Replaces any previous listener; passing null turns the image and video buttons into no-ops.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Callbacks for the two choices, invoked on the click stream's thread without closing the
     * sheet.
     */
    public interface OnSelectListener{
        void onImageSelect();
        void onVideoSelect();
    }
}
