/*
 * A bottom-sheet dialog where the user tags another user with impression labels taken from two
 * wrapping label lists, one for good labels and one for bad. onViewCreated builds both adapters
 * and requests the labels for userId, so setUserId must be called before the view is created. The
 * view model's pair LiveData then fills both lists. Each adapter lets a label be checked only
 * while the other list has no selection, so a submission comes from one list only. Confirm sends
 * the chosen tag ids through setEvalLabel, and the "api/evalLabel" result is handled in
 * initViewObservable.
 */
package com.belnetec.week8.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.callback.ITag;
import com.belnetec.db.entity.EvalLabel;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentImpressionBinding;
import com.belnetec.week8.viewmodel.UserViewModel;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 印象标签选择
 */
public class ImpressionDialogFragment extends BaseWeek8BottomFragment<FragmentImpressionBinding, UserViewModel> {

    //用户id
    private String userId = "";
    //好印象适配器
    private FlowCommonAdapter goodImpressionAdapter;
    //差印象适配器
    private FlowCommonAdapter badImpressionAdapter;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodAndBadEvalLabelsData.observe(this, new Observer<Pair<List<EvalLabel>, List<EvalLabel>>>() {
            @Override
            public void onChanged(Pair<List<EvalLabel>, List<EvalLabel>> listListPair) {
                // The first element of the pair fills the good list and the second fills the bad
                // list.
                goodImpressionAdapter.setList(listListPair.first);
                badImpressionAdapter.setList(listListPair.second);
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getEvalLabelList")) {
                    if (dataWrap.isSuccess()) {
                    }
                } else if (dataWrap.equalsTag("api/evalLabel")) {
                    // Only a successful submit acts here. The confirm listener is given the dialog
                    // before dismiss() closes it.
                    if (dataWrap.isSuccess()) {
                        if(onConfirmListener!=null){
                            onConfirmListener.onConfirm(getDialog());
                        }
                        ToastUtils.showIvToast(getContext(), "提交成功", R.drawable.toast_success, 0);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getEvalLabels(userId);
        // RxView emits a Unit for every tap on the confirm button, and onSuccess handles each tap.
        RxView.clicks(binding.tvConfirm).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                // If neither list has a selection, a toast asks for one and nothing is sent.
                if (goodImpressionAdapter.getSelectData().size() == 0 && badImpressionAdapter.getSelectData().size() == 0) {
                    ToastUtils.show(getContext(), true, "请选择印象");
                } else {
                    List<String> evalLabels = new ArrayList<>();
                    // The enableCheck rules keep selections to one list, so this picks the list
                    // that has any. Example: 2 good labels and 0 bad labels selected, so the good
                    // adapter is used. If both are empty, this branch is never reached.
                    FlowCommonAdapter adapter = goodImpressionAdapter.getSelectData().size() > 0 ? goodImpressionAdapter : badImpressionAdapter;
                    for (ITag tag : adapter.getSelectData()) {
                        // Only tags still marked selected are sent. Each id is turned into a
                        // string by concatenating it with an empty string.
                        if (tag.isSelect()) {
                            evalLabels.add(tag.getTagId() + "");
                        }
                    }
                    // Copies the ids into the String array form that setEvalLabel takes, keeping
                    // their order.
                    String[] strings = new String[evalLabels.size()];
                    for (int i = 0; i < evalLabels.size(); i++) {
                        strings[i] = evalLabels.get(i);
                    }
                    viewModel.setEvalLabel(userId, strings);
                }
            }
        });


        // Labels flow left to right and wrap onto new rows like tags. Change animations are turned
        // off so that toggling a label redraws it without the default cross-fade.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        binding.goodImpressionRecycler.setLayoutManager(manager);
        ((SimpleItemAnimator)binding.goodImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // At most 3 good labels can be selected, and selected labels are drawn in color_focus.
        goodImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5, 5, 5, 5)
                .selectAble(true)
                .maxSelect(3)
                .cornerRadius(14)
                .selectColor(ContextCompat.getColor(getContext(), R.color.color_focus))
                .build();

        // The adapter also handles clicks on its own items, which is where selection is toggled.
        goodImpressionAdapter.setOnItemChildClickListener(goodImpressionAdapter);
        goodImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View view, boolean isSelect, int position, List selectData) {
                // Good labels can be checked only while the bad list has nothing selected.
                // Example: one bad label picked, so this returns false and the good list refuses a
                // check.
                return badImpressionAdapter.getSelectData().size() == 0;
            }

            @Override
            public void onCheckedChanged(View view, boolean isSelect, int position, List selectData) {

            }
        });
        binding.goodImpressionRecycler.setAdapter(goodImpressionAdapter);


        // A fresh layout manager is needed because a RecyclerView cannot share one that is already
        // attached to another RecyclerView.
        manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        binding.badImpressionRecycler.setLayoutManager(manager);
        ((SimpleItemAnimator)binding.badImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Set up the same way as the good list, including the limit of 3 selections.
        badImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5, 5, 5, 5)
                .selectAble(true)
                .cornerRadius(14)
                .maxSelect(3)
                .selectColor(ContextCompat.getColor(getContext(), R.color.color_focus))
                .build();

        badImpressionAdapter.setOnItemChildClickListener(badImpressionAdapter);
        badImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View view, boolean isSelect, int position, List selectData) {
                // The mirror of the good list's rule: bad labels can be checked only while no good
                // label is selected.
                return goodImpressionAdapter.getSelectData().size() == 0;
            }

            @Override
            public void onCheckedChanged(View view, boolean isSelect, int position, List selectData) {

            }
        });
        binding.badImpressionRecycler.setAdapter(badImpressionAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_impression;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
