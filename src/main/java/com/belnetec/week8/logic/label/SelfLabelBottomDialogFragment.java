/*
 * Bottom sheet where the user picks at most six labels from a list supplied before showing, then
 * saves them. Tapping save collects the selected tag ids and asks the shared view model to update
 * them. The dialog watches the view model's data-wrap LiveData, and on a successful result tagged
 * with the save-label api it passes the adapter's data to the message listener and dismisses.
 * setShowLabels must be called before onViewCreated, because the list is read only once, there.
 */
package com.belnetec.week8.logic.label;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentSelfLabelBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelfLabelBottomDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelfLabelBinding, Week8ViewModel> {

    /**
     * Built in onViewCreated and read by both the save click and the result observer.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Labels to display; it stays null until setShowLabels is called.
     */
    private List<ITag> showLabels;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_self_label);
    }

    public void setShowLabels(List<ITag> showLabels) {
        this.showLabels = showLabels;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData carries results of other requests too, so the observer filters on the
        // request tag and success; other results and failed saves leave the dialog open.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/saveUserLabel".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                        // getData hands over every label shown, not only the selected ones.
                        mDialogListenersProxy.getMsgListener().onMsg(getDialog(), flowCommonAdapter.getData());
                    }
                    dismiss();
                }
            }
        });
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap sends one
        // update request.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // For example, selected tags with ids 3 and 7 become labels [3, 7]; with nothing
                // selected, an empty array is sent.
                List<ITag> data = flowCommonAdapter.getSelectedData();
                int[] labels = new int[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    labels[i] = data.get(i).getTagId();
                }
                mViewModel.updateUserLabel(labels);
            }
        });

        // Only the two border widths are converted from dp (0.5 dp) to pixels; the other sizes
        // reach the builder as plain numbers.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)//标签内容文字大小
                .padding(0, 8, 0, 10)//标签padding
                .contentPadding(19, 19, 5, 5)//内容控件的padding
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))//常态文字颜色
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.white))//选择文字颜色
                .normalColorArray(ResourceWrap.getColor(getContext(), R.color.white))//常态背景色
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.text_color_link))//选择背景色
                .bordNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))//常态时边框颜色
                .bordNormalWidth(DensityUtil.dip2px(getContext(), 0.5f))//常态时边框宽度
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0.5f))//选择时边框宽度
                .cornerRadius(14)//圆角值
                .deleteVisibility(false)
                .selectAble(true)
                .maxSelect(6)
                .maxTip("最多只能选择%s个标签")
                .build();

        // Both the tag body and the delete icon send child clicks back to the adapter, which is
        // its own listener; the delete icon is hidden by deleteVisibility(false).
        flowCommonAdapter.addOnItemChildClickListener(R.id.cl_tag, flowCommonAdapter)
                .addOnItemChildClickListener(R.id.iv_delete, flowCommonAdapter);

        mBinding.recycler.setAdapter(flowCommonAdapter);

        // The labels are set after the adapter is attached to the RecyclerView.
        flowCommonAdapter.setList(showLabels);

    }


    @Override
    public int getPeekHeight() {
        // The peek height is half the screen height; for example, a 2400 px screen gives 1200 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
