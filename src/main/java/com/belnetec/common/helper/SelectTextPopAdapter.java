/*
 * Adapter behind the selection popup's grid. It owns its own copy of the menu items and builds
 * each cell in code as a single TextView with the icon drawn above the label. A click looks up the
 * holder's current position and hands the adapter, the cell and that position to the listener, so
 * the caller can read getItem(pos).getType() to decide the action.
 */
package com.belnetec.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字选择弹窗的菜单项（图标在上、文字在下），点击交给 {@link OnItemClickListener}
 */
public class SelectTextPopAdapter extends RecyclerView.Adapter<SelectTextPopAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(SelectTextPopAdapter popAdapter, android.view.View v, int pos);
    }

    /**
     * 一个菜单项：图标、文字与调用方区分菜单的类型
     */
    public static class PopItem {
        private final int drawableId;
        private final int textId;
        private final int type;

        public PopItem(@DrawableRes int drawableId, @StringRes int textId, int type) {
            this.drawableId = drawableId;
            this.textId = textId;
            this.type = type;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public int getTextId() {
            return textId;
        }

        public int getType() {
            return type;
        }
    }

    private final List<PopItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SelectTextPopAdapter(List<PopItem> items) {
        // A null list gives an empty menu; a given list is copied, so the caller's later edits do
        // not reach the adapter.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void addItem(PopItem item) {
        items.add(item);
        // Only the new last row is announced, so the grid animates one insert instead of rebinding
        // everything.
        notifyItemInserted(items.size() - 1);
    }

    public PopItem getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        int padding = dp(context, 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setCompoundDrawablePadding(dp(context, 4));
        // RecyclerView.LayoutParams are set directly because the cell is not inflated with a
        // parent.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PopItem item = items.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getTextId());
        // The drawable goes in the top slot, sized at its intrinsic bounds, which stacks it above
        // the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(textView.getContext(), item.getDrawableId()), null, null);
        textView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so it stays right after
            // inserts; NO_POSITION while the holder is being removed skips the callback.
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(SelectTextPopAdapter.this, v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 8 dp at density 1.33 is 10.64,
        // giving 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
