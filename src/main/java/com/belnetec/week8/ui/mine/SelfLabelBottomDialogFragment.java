/*
 * Bottom-sheet dialog that lets the user pick up to six labels from a list handed in through
 * `setShowLabels`. Save sends the chosen tag ids to the view model. It then waits on the shared
 * `dataWarpLiveData` for the "api/saveUserLabel" result before reporting to `onMsgListener` and
 * dismissing. `setShowLabels` must be called before `onViewCreated`, because that is the only
 * place the list reaches the adapter. The sheet's peek and full height are both half the screen.
 */
package com.belnetec.week8.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.callback.ITag;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentSelfLabelBinding;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelfLabelBottomDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelfLabelBinding, Week8ViewModel> {

    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Candidate labels from the caller. They are read once, in `onViewCreated`, so later calls do
     * not refresh the list.
     */
    private List<ITag> showLabels;

    public void setShowLabels(List<ITag> showLabels) {
        this.showLabels = showLabels;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData carries results for several requests, so the tag filter keeps only the
        // label save. A failed save leaves the dialog open.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/saveUserLabel".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        if (onMsgListener != null) {
                            // Passes the adapter's full data list, with its selection state,
                            // rather than only the selected labels.
                            onMsgListener.onMsg(getDialog(), flowCommonAdapter.getData());
                        }
                        dismiss();
                    }
                }
            }
        });
        // `throttleFirst` ignores further taps within one second of the first, so a quick double
        // tap sends one request.
        RxView.clicks(binding.btSave)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        List<ITag> selectedData = flowCommonAdapter.getSelectedData();
                        // Ids keep the order returned by `getSelectedData`. With nothing selected,
                        // an empty array is sent.
                        int[] ids = new int[selectedData.size()];
                        for (int i = 0; i < selectedData.size(); i++) {
                            ids[i] = selectedData.get(i).getTagId();
                        }
                        viewModel.updateUserLabel(ids);
                    }
                });

        /** Flexbox布局 */
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        // 主轴方向
        manager.setFlexDirection(FlexDirection.ROW);
        // 侧轴换行
        manager.setFlexWrap(FlexWrap.WRAP);
        // 侧轴对齐方式
        manager.setAlignItems(AlignItems.STRETCH);
        binding.recycler.setLayoutManager(manager);

        float dip = 4.0f;
        float smallDip = 5.0f;

        // The chip style runs from normal to selected colours, and only the unselected state has a
        // border. `maxSelect(6)` caps the choice, and `maxTip` is a template with a %s
        // placeholder.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(dip, dip, smallDip, smallDip)
                .contentPadding(19.0f, 19.0f, smallDip, smallDip)
                .textNormalColor(Color.parseColor("#ffaaaab7"))
                .textSelectColor(Color.parseColor("#ff31363e"))
                .normalColor(ContextCompat.getColor(getContext(), R.color.white))
                .selectColor(Color.parseColor("#9DE7F8"))
                .bordNormalColor(Color.parseColor("#AAAAB7"))
                .bordNormalWidth(DensityUtil.dip2px(getContext(), .5f))
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0.0f))
                .deleteVisibility(false)
                .maxSelect(6)
                .maxTip("最多只能选择%s个标签")
                .selectAble(true)
                .build();
        // The adapter handles its own child clicks, which is where chip taps toggle selection.
        flowCommonAdapter.setOnItemChildClickListener(flowCommonAdapter);
        binding.recycler.setAdapter(flowCommonAdapter);
        // The list is set after the adapter is attached, so the first layout pass uses the labels.
        flowCommonAdapter.setList(showLabels);
    }

    @Override
    public int getPeekHeight() {
        // Half the screen height; for example, a 1920 px screen gives a peek of 960 px.
        // `getDialogHeight` uses the same value.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_self_label;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
