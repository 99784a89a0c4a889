package com.belnetec.week8.logic.certification.dialog;

import android.view.View;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentSimilarityBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 相似度 dialog fragment
 */
public class SimilarityBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSimilarityBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_similarity);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Clicks within 1000 ms of a passed click are dropped, so repeated taps cannot call
        // dismiss twice.
        RxView.clicks(mBinding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(mBinding.btIKnow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // The tip arrives asynchronously, and until onSuccess runs, tvTips keeps the layout's own
        // text. Only onSuccess is overridden here, so a failed request sets no text from this
        // class.
        mViewModel.getRuleTxt("photo_match_score_tips", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                mBinding.tvTips.setText(ruleTxt.getRuleDescribe());
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

}
