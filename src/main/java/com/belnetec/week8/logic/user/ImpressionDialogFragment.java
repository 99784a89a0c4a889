/*
 * Bottom sheet where the user tags another user with impression labels from a good list and a bad
 * list. On view creation it asks for the labels for userId and wires the confirm button. The
 * labels arrive as a (good, bad) pair and fill two flow adapters. Each adapter allows at most
 * three checks and refuses new checks while the other has any, so a submission holds labels from
 * one side only. After the "api/evalLabel" request succeeds, the confirm listener runs, a toast
 * shows and the sheet closes.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentImpressionBinding;
import com.belnetec.week8.logic.user.viewmodel.UserViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ImpressionDialogFragment extends BaseWeek8BottomFragment<FragmentImpressionBinding, UserViewModel> {

    /**
     * Argument key written by newInstance and read in initDataBeforeView.
     */
    private static final String USERID = "userid";

    /**
     * Stays "" without arguments; becomes null when the arguments lack the key, because
     * Bundle.getString returns null then.
     */
    private String userId = "";

    private FlowCommonAdapter goodImpressionAdapter;
    // 不好的印象
    private FlowCommonAdapter badImpressionAdapter;

    public static ImpressionDialogFragment newInstance(String userId){
        ImpressionDialogFragment fragment = new ImpressionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_impression);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            userId = bundle.getString(USERID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // first fills the good list and second fills the bad list. Both adapters must already
        // exist when a value arrives, because they are created in onViewCreated.
        mViewModel.goodAndBadEvalLabelsData.observe(this, new Observer<Pair<List<EvalLabel>, List<EvalLabel>>>() {
            @Override
            public void onChanged(Pair<List<EvalLabel>, List<EvalLabel>> listListPair) {
                goodImpressionAdapter.setList(listListPair.first);
                badImpressionAdapter.setList(listListPair.second);
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getEvalLabelList")){
                    dataWrap.isSuccess();
                }else if (dataWrap.equalsTag("api/evalLabel")){
                    if (dataWrap.isSuccess()){
                        // Both the proxy and its confirm listener are checked for null; the
                        // listener gets the current dialog before the toast and dismiss.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null){
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        ToastUtils.showCustom("提交成功",R.layout.toast_success );
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts before the adapters are built below, and its result comes back through
        // goodAndBadEvalLabelsData.
        mViewModel.getEvalLabels(userId);
        // Each tap on the confirm view arrives as a Unit in onSuccess.
        RxView.clicks(mBinding.tvConfirm)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // 检查有没有选中一些印象
                        if (goodImpressionAdapter.getSelectData().size() == 0 && badImpressionAdapter.getSelectData().size() == 0){
                            ToastUtils.show(getContext(), true, "请选择印象");
                        }else {
                            // 有选中好的印象时用好的印象 adapter, 否则用不好的印象 adapter
                            FlowCommonAdapter mUserImpressionLabelsAdapter = goodImpressionAdapter.getSelectData().size() > 0 ? goodImpressionAdapter : badImpressionAdapter;
                            List<String> tagIds = new ArrayList<>();
                            // Only entries whose isSelect is true are kept; for example, tag ids 4
                            // and 9 become "4" and "9".
                            for (ITag iTag : mUserImpressionLabelsAdapter.getSelectData()) {
                                if (iTag.isSelect()){
                                    tagIds.add(iTag.getTagId() + "");
                                }
                            }
                            // Copies the ids in order into the array form that setEvalLabel takes.
                            String[] strArray = new String[tagIds.size()];
                            for (int i = 0; i < tagIds.size(); i++) {
                                strArray[i] = tagIds.get(i);
                            }
                            mViewModel.setEvalLabel(userId, strArray);
                        }
                    }
                });
        ((SimpleItemAnimator)mBinding.goodImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Good labels use a 5 padding on each side, a corner radius of 14, at most 3 checks, and
        // the focus color for checked items.
        goodImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5, 5, 5, 5)
                .selectAble(true)
                .maxSelect(3)
                .cornerRadius(14)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();

        // The adapter handles clicks on both the tag body and its delete icon itself.
        goodImpressionAdapter.addOnItemChildClickListener(R.id.cl_tag, goodImpressionAdapter)
                .addOnItemChildClickListener(R.id.iv_delete, goodImpressionAdapter);

        goodImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(View itemView, boolean checked, int position, List selectData) {

            }

            @Override
            public boolean enableCheck(View itemView, boolean checked, int position, List selectData) {
                // While any bad label is checked, checking a good label is refused. For example,
                // with two bad labels checked, a tap on a good label does nothing until both are
                // cleared.
                return badImpressionAdapter.getSelectData().size() == 0;
            }
        });

        mBinding.goodImpressionRecycler.setAdapter(goodImpressionAdapter);

        ((SimpleItemAnimator)mBinding.badImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // 不好的印象
        badImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5, 5, 5, 5)
                .selectAble(true)
                .cornerRadius(14)
                .maxSelect(3)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();
        badImpressionAdapter.addOnItemChildClickListener(R.id.cl_tag, badImpressionAdapter)
                .addOnItemChildClickListener(R.id.iv_delete, badImpressionAdapter);


        badImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(View itemView, boolean checked, int position, List selectData) {

            }

            @Override
            public boolean enableCheck(View itemView, boolean checked, int position, List selectData) {
                // Mirror of the good list's rule: bad labels can be checked only while no good
                // label is.
                return goodImpressionAdapter.getSelectData().size() == 0;
            }
        });

        // Confirm reads its selection back from this adapter and goodImpressionAdapter.
        mBinding.badImpressionRecycler.setAdapter(badImpressionAdapter);

    }
}
