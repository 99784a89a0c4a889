/*
 * Single-choice list adapter for report reasons. It keeps the index of the chosen row and, on each
 * row click, clears the old item's select flag, sets the new one, redraws both rows and tells an
 * optional listener. The checkbox in each row only mirrors the item's flag. getSelectReason turns
 * the stored index back into an item, or null when nothing has been picked.
 */
package com.belnetec.week8.logic.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.ReportReason;

public class ReportReasonsAdapter extends BaseQuickAdapter<ReportReason, BaseViewHolder> implements OnItemClickListener {
    // -1 means no reason selected yet
    private int selectPosition = -1;

    /**
     * Optional; checked for null before every call.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public ReportReasonsAdapter() {
        super(R.layout.item_report_resasons);
        // Registers the adapter itself, so every row click reaches onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportReason item) {
        TextView tvReportReason = helper.getView(R.id.tv_report_reason);
        tvReportReason.setText(item.getReason());
        SmoothCheckBox checkbox = helper.getView(R.id.checkbox);
        // The box is disabled and only shows isSelect(); selection changes go through the row
        // click.
        checkbox.setEnabled(false);
        checkbox.setChecked(item.isSelect(),true);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        ReportReason item = getData().get(position);
        // A selection already exists: e.g. with row 2 selected, a click on row 5 clears and
        // redraws row 2, then marks and redraws row 5. Clicking the selected row clears it and
        // sets it again, so it stays selected and the listener fires again.
        if (selectPosition > -1) {
            getData().get(selectPosition).setSelect(false);
            notifyItemChanged(selectPosition);
            selectPosition = position;
            item.setSelect(true);
            notifyItemChanged(selectPosition);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(getItem(selectPosition));
            }
        } else {
            // First pick from the "none" state: the index is stored, and here the listener is
            // called before the item's flag is set.
            if (selectPosition != position) {
                selectPosition = position;
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelectChange(getItem(selectPosition));
                }
                item.setSelect(true);
                notifyItemChanged(selectPosition);

            }
        }
    }

    public ReportReason getSelectReason(){
        // The -1 sentinel maps to null, so callers must check; ReportActivity does so before
        // submitting.
        if (selectPosition == -1){
            return null;
        }else {
            return getItem(selectPosition);
        }
    }

    public interface OnSelectChangeListener {
        /**
         * Receives the newly selected item after each click.
         */
        void onSelectChange(ReportReason reportReason);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }
}
