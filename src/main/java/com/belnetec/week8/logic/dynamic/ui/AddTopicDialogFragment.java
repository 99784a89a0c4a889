/*
 * A bottom sheet for choosing at most two dynamic topics. onViewCreated observes the view model's
 * DataWrap live data and requests the hot topic list, and the reply fills the hot adapter. Tapping
 * a hot topic copies it into the selected adapter, and the delete icon removes it again. Confirm
 * passes the selection, with an "添加话题" tag appended, to the message listener and closes the sheet.
 * setSelectData strips that trailing tag from a list passed in. It must run before onViewCreated,
 * because initSelect copies mSelectData into the adapter only once.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.CommonTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentSelectTopicBinding;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddTopicDialogFragment extends BaseWeek8BottomFragment<FragmentSelectTopicBinding, DynamicViewModel> {

    private FlowCommonAdapter hotAdapter;
    private FlowCommonAdapter selectAdapter;
    private List<ITag> mSelectData = new ArrayList<>();

    /**
     * Copies the list only when it has more than one entry, then drops the last entry. Example:
     * [A, B, add] becomes [A, B], and [add] alone is ignored. The copy appends to any earlier
     * contents.
     */
    public void setSelectData(List<ITag> mSelectData){
        if(mSelectData != null && mSelectData.size()>1){
            this.mSelectData.addAll(mSelectData);
            // 去掉添加的按钮
            this.mSelectData.remove(this.mSelectData.size()-1);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_select_topic);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData delivers values only once the fragment is started, which happens after initHot
        // has assigned hotAdapter.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The live data carries results for several requests, so only this endpoint's tag
                // is handled.
                if("api/getDynamicTopicList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        hotAdapter.setList((List<ITag>) dataWrap.getData());
                    }
                }
            }
        });
        mViewModel.getDynamicTopicList();
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        // throttleFirst drops repeat taps that come within one second of an accepted one, so the
        // listener is not called twice.
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Does nothing, and leaves the sheet open, when nothing is selected or no message
                // listener is set.
                if(selectAdapter.getData().size() >0 && mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                    List<ITag> result = selectAdapter.getData();
                    // Appends the add-topic tag that setSelectData later removes when this list is
                    // handed back.
                    result.add(new CommonTag("添加话题", R.drawable.topic_tag));
                    mDialogListenersProxy.getMsgListener().onMsg(getDialog(), result);
                    dismiss();
                }
            }
        });
        initHot();
        initSelect();
    }

    private void initSelect(){
        selectAdapter = new FlowCommonAdapter.Builder()
                .padding(0, 10, 0, 12)
                .contentPadding(10, 10, 6, 6)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                .maxSelect(2)
                .deleteVisibility(true)
                .invisibility(true)
                .build();
        // After a delete, the confirm button is enabled only if selections remain, and the
        // selected-topics header is hidden when the list is empty.
        selectAdapter.addOnItemChildClickListener(R.id.iv_delete, new BaseQuickAdapter.OnItemChildClickListener<ITag>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ITag, ?> adapter, @NonNull View view, int position) {
                ITag tag = selectAdapter.getItem(position);
                selectAdapter.remove(tag);
                mBinding.btnConfirm.setEnabled(selectAdapter.getData().size() >0);
                mBinding.tvSelectTopics.setVisibility(selectAdapter.getData().size() <= 0?View.GONE:View.VISIBLE);
            }
        });
        ((SimpleItemAnimator) mBinding.selectedTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.selectedTopicRecycler.setAdapter(selectAdapter);
        selectAdapter.setList(mSelectData);
        mBinding.btnConfirm.setEnabled(selectAdapter.getData().size() >0);
        mBinding.tvSelectTopics.setVisibility(selectAdapter.getData().size() <= 0?View.GONE:View.VISIBLE);
    }

    private void initHot(){
        hotAdapter = new FlowCommonAdapter.Builder()
                .padding(0, 10, 0, 12)
                .contentPadding(10, 10, 6, 6)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.text_color_black))
                .build();
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ITag>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ITag, ?> adapter, @NonNull View view, int position) {
                ITag tag = hotAdapter.getData().get(position);
                // The tapped tag is marked selected even when the tap is then rejected as a
                // duplicate or over the limit.
                tag.setSelect(true);
                // Skips a topic whose tag id is already selected, so the same topic is never added
                // twice.
                for(int i=0;i<selectAdapter.getData().size();i++){
                    if(selectAdapter.getData().get(i).getTagId() == tag.getTagId()){
                        return;
                    }
                }
                // The limit of two matches maxSelect(2). A third tap shows the adapter's tip
                // instead of adding the topic.
                if(selectAdapter.getData().size() >= 2){
                    selectAdapter.showTip();
                    return;
                }
                selectAdapter.add(tag);
                mBinding.btnConfirm.setEnabled(selectAdapter.getData().size() >0);
                mBinding.tvSelectTopics.setVisibility(selectAdapter.getData().size() <= 0?View.GONE:View.VISIBLE);
            }
        });
        ((SimpleItemAnimator) mBinding.hotTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.hotTopicRecycler.setAdapter(hotAdapter);
    }
}
