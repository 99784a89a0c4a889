/*
 * Shows a bottom dialog where the user picks topics: a hot-topic list is fetched through
 * DynamicViewModel and shown in hotAdapter, and tapping a hot tag copies it into selectAdapter,
 * where a tap removes it again. Topics chosen earlier come in through setSelectData, which must
 * run before the view is created because initSelect seeds selectAdapter from mSelectData. The
 * confirm button and the selected-topics label follow whether selectAdapter is empty. Confirming
 * hands the selected list, with a trailing add-topic tag, to onMsgListener and then dismisses.
 */
package com.belnetec.week8.ui.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.callback.ITag;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentSelectTopicBinding;
import com.belnetec.week8.entity.CommonTag;
import com.belnetec.week8.viewmodel.DynamicViewModel;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AddTopicDialogFragment extends BaseWeek8BottomFragment<FragmentSelectTopicBinding, DynamicViewModel> {

    /**
     * Flow-layout adapter for the topics returned by api/getDynamicTopicList; its items are only a
     * source to pick from.
     */
    private FlowCommonAdapter hotAdapter;
    /**
     * Adapter for the chosen topics; its data list is the same list that confirm passes to
     * onMsgListener.
     */
    private FlowCommonAdapter selectAdapter;

    /**
     * Topics preselected by the caller, held until initSelect copies them into selectAdapter.
     */
    private List<ITag> mSelectData = new ArrayList<>();

    /**
     * Lists with zero or one entry are ignored. Otherwise every entry but the last one, the
     * trailing add-topic tag, is kept, so a list of three tags leaves two. Each call appends, so a
     * second call adds to what is already held.
     */
    public void setSelectData(List<ITag> selectData) {
        if(selectData != null && selectData.size() > 1) {
            mSelectData.addAll(selectData);
            //去掉添加话题
            mSelectData.remove(mSelectData.size() - 1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only results tagged api/getDynamicTopicList are handled here, and a failed result leaves
        // the hot list unchanged.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/getDynamicTopicList".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()) {
                        hotAdapter.setList((List<ITag>) dataWrap.getData());
                    }
                }
            }
        });
        viewModel.getDynamicTopicList();
        RxView.clicks(binding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // throttleFirst passes the first tap and drops further taps for 1000 ms, so one confirm
        // cannot send onMsg twice.
        RxView.clicks(binding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Nothing happens when no topic is selected or no listener is set; the button is
                // also disabled in the empty case.
                if(selectAdapter.getData().size() > 0) {
                    if(onMsgListener != null) {
                        final List<ITag> data = selectAdapter.getData();
                        // The add-topic tag is appended so the list has the shape setSelectData
                        // expects, where the last entry is stripped. It is added to
                        // selectAdapter's own data list, not to a copy.
                        data.add(new CommonTag("添加话题", R.drawable.topic_tag));
                        onMsgListener.onMsg(getDialog(), data);
                        dismiss();
                    }
                }
            }
        });
        initHot();
        initSelect();
    }

    private void initSelect() {
        FlowCommonAdapter.Builder builder = new FlowCommonAdapter.Builder()
                .padding(6,4,6,4)
                .textNormalColor(ContextCompat.getColor(getContext(), R.color.color_black))
                .textSelectColor(ContextCompat.getColor(getContext(), R.color.color_black))
                .deleteVisibility(true);
        selectAdapter = builder.build();
        // Tapping a selected tag removes it, then the button and label are synced, so removing the
        // last tag disables confirm and hides the label.
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final ITag iTag = selectAdapter.getItem(position);
                selectAdapter.remove(iTag);
                binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
                binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        // Change animations are switched off just below so item updates redraw in place instead of
        // cross-fading.
        binding.selectedTopicRecycler.setLayoutManager(flexboxLayoutManager);
        ((SimpleItemAnimator) binding.selectedTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectedTopicRecycler.setAdapter(selectAdapter);
        // Seeds the chosen list from setSelectData, then syncs the button and label with the
        // resulting count.
        selectAdapter.setList(mSelectData);
        binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
        binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initHot() {
        FlowCommonAdapter.Builder builder = new FlowCommonAdapter.Builder()
                .padding(6,4,6,4)
                .textNormalColor(ContextCompat.getColor(getContext(), R.color.color_black))
                .textSelectColor(ContextCompat.getColor(getContext(), R.color.color_black));
        hotAdapter = builder.build();
        // Tapping a hot tag marks it selected and adds it to selectAdapter unless a tag with the
        // same id is already there, so tapping one topic twice adds it once. Both adapters then
        // hold the same ITag object.
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final ITag iTag = hotAdapter.getData().get(position);
                iTag.setSelect(true);
                boolean isHas = false;
                for (int i = 0; i < selectAdapter.getData().size(); i++) {
                    ITag tag = selectAdapter.getData().get(i);
                    if(tag.getTagId() == iTag.getTagId()) {
                        isHas = true;
                        break;
                    }
                }
                if(!isHas) {
                    selectAdapter.addData(iTag);
                }
                binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
                binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.hotTopicRecycler.setLayoutManager(flexboxLayoutManager);
        ((SimpleItemAnimator) binding.hotTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.hotTopicRecycler.setAdapter(hotAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_topic;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
