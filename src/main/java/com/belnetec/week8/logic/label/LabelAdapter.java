/*
 * Shows a horizontal row of evaluation labels, each item playing an asset animation named by its
 * label text. Tapping a label whose name contains one of two keywords opens the matching
 * certification bottom dialog. getLabelAdapter is the entry point: it reuses a LabelAdapter
 * already set on a RecyclerView, or creates one, gives it a horizontal LinearLayoutManager and
 * attaches it. Once attached, the adapter hides the RecyclerView when a full data change leaves it
 * empty and shows it otherwise.
 */
package com.belnetec.week8.logic.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemImageHomeBinding;
import com.belnetec.week8.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.week8.logic.certification.dialog.GoodLooksBottomDialogFragment;

public class LabelAdapter extends MyBaseQuickAdapter<EvalLabel, MyDataBindingHolder<EvalLabel, ItemImageHomeBinding>> implements BaseQuickAdapter.OnItemClickListener<EvalLabel> {

    /**
     * The adapter registers itself as the click listener, so taps reach onClick without any
     * outside wiring.
     */
    public LabelAdapter() {
        setOnItemClickListener(this);
    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter<EvalLabel, ?> adapter, @NonNull View view, int position) {
        // A label with a null name ignores the tap.
        EvalLabel item = getItem(position);
        String labelName = item.getLabelName();
        if (labelName != null) {
            // The goddess keyword is checked first, so a name containing both keywords opens only
            // the goddess dialog, and a name with neither opens nothing.
            if (labelName.contains("女神")) {
                GoddessCertBottomDialogFragment.newInstance().show(getContext());
            } else if (labelName.contains("颜值")) {
                GoodLooksBottomDialogFragment.newInstance().show(getContext());
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        // A new observer is added on every attach. onChanged runs for whole-set changes such as
        // notifyDataSetChanged, but not for range inserts or removals, so visibility is recomputed
        // only on the former.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // For example, zero items gives GONE, so an empty row takes no space, while one or
                // more items gives VISIBLE.
                recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected MyDataBindingHolder<EvalLabel, ItemImageHomeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every item inflates the same item_image_home layout.
        return new MyDataBindingHolder<>(R.layout.item_image_home, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<EvalLabel, ItemImageHomeBinding> holder, int position, @Nullable EvalLabel item) {
        ItemImageHomeBinding binding = holder.getDataBinding();
        // The label name itself is passed as the asset to play, so each name must match an asset
        // the view can play.
        binding.pagCustomView.playAssets(null, item.getLabelName());
    }

    public static LabelAdapter getLabelAdapter(RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LabelAdapter labelAdapter;
        // Because of this type check, repeated calls on the same RecyclerView return the existing
        // instance unchanged.
        if (adapter instanceof LabelAdapter) {
            labelAdapter = (LabelAdapter) adapter;
        } else {
            labelAdapter = new LabelAdapter();
            // This listener replaces the one set in the constructor and hands the tap back to the
            // adapter, so the dialog still matches the label.
            labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EvalLabel>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<EvalLabel, ?> adapter, @NonNull View view, int position) {
                    ((LabelAdapter) adapter).onClick(adapter, view, position);
                }
            });
            // The layout manager is set only when the adapter is first created, so a RecyclerView
            // that already holds a LabelAdapter keeps its current layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(labelAdapter);
        }
        return labelAdapter;
    }
}
