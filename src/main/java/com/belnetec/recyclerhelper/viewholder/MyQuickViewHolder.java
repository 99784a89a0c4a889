package com.belnetec.recyclerhelper.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 我的基础ViewHolder 用于扩展代码和缓存 view 用
 */
public class MyQuickViewHolder extends  RecyclerView.ViewHolder {
    /**
     * Caches views by id so findViewById runs once per id per holder; a holder's views are reused
     * with the holder when it is recycled.
     */
    private final SparseArray<View> views = new SparseArray<>();


    public MyQuickViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public MyQuickViewHolder(@LayoutRes int resId, ViewGroup parent){
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    /**
     * 获取视图
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * 根据 id 获取对应视图
     *
     * @param viewId 视图id
     */
    public <T extends View> T getView(int viewId) {
        // Same as getViewOrNull; the result can be null when the id is not in this item's layout,
        // which is why every setter below checks for null.
        return getViewOrNull(viewId);
    }

    /**
     * 根据 id 获取对应视图
     *
     * @param viewId 视图id
     */
    public <T extends View> T getViewOrNull(int viewId) {
        // The cast is unchecked, so asking for the wrong view type only fails with a
        // ClassCastException at the caller's assignment.
        T t = (T) views.get(viewId);
        // A missing id stores null in the cache, so it is searched again on every later call
        // instead of being remembered as absent.
        if (t == null) {
            t = itemView.findViewById(viewId);
            views.put(viewId, t);
        }
        return t;
    }

    public <T extends View> T findView(int viewId) {
        // Bypasses the cache and searches the tree on every call.
        return itemView.findViewById(viewId);
    }

    /**
     * 设置文字
     *
     * @param viewId  视图id
     * @param content 文字内容
     */
    public void setText(int viewId, CharSequence content) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(content);
        }
    }

    /**
     * 设置文字
     *
     * @param viewId     视图id
     * @param contentRes 文字资源
     */
    public void setText(int viewId, int contentRes) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(contentRes);
        }
    }

    /**
     * 设置文字颜色
     *
     * @param viewId 视图id
     * @param color  文字颜色
     */
    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }


    /**
     * 设置文字颜色
     *
     * @param viewId   视图id
     * @param colorRes 文字颜色资源
     */
    public void setTextColorRes(int viewId, int colorRes) {
        TextView textView = getView(viewId);
        if (textView != null) {
            // colorRes is a color resource id and is resolved to a color value through the item's
            // context; passing a plain color value here is a different meaning from setTextColor.
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        }
    }

    /**
     * 设置图片
     *
     * @param viewId 视图id
     * @param resId  图片资源
     */
    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 设置图片
     *
     * @param viewId   视图id
     * @param drawable 图片
     */
    public void setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * 设置图片
     *
     * @param viewId 视图id
     * @param bitmap 图片
     */
    public void setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置背景颜色
     *
     * @param viewId 视图id
     * @param color  颜色
     */
    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * 设置背景
     *
     * @param viewId 视图id
     * @param resId  背景资源
     */
    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * 设置显隐
     *
     * @param viewId    视图id
     * @param isVisible 是否显示
     */
    public void setVisible(int viewId, boolean isVisible) {
        View view = getView(viewId);
        if (view != null) {
            // Hidden views use INVISIBLE, so they still take up layout space; use setGone to
            // remove them from layout.
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置显隐
     *
     * @param viewId   视图id
     * @param isInvisible 是否隐藏（GONE）
     */
    public void setGone(int viewId, boolean isInvisible) {
        View view = getView(viewId);
        if (view != null) {
            // true means GONE, the reverse sense of setVisible's flag.
            view.setVisibility(isInvisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置可用
     *
     * @param viewId   视图id
     * @param isEnable 是否可用
     */
    public void setEnabled(int viewId, boolean isEnable) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(isEnable);
        }
    }

    public boolean isEnabled(int viewId){
        View view = getView(viewId);
        if (view==null){
            // A missing view reads as disabled rather than throwing.
            return false;
        }
        return view.isEnabled();
    }

    /**
     * Sets the selection state.
     *
     * @param viewId       视图id
     * @param isSelect Whether or not to select view
     */
    public void setSelected(int viewId, boolean isSelect) {
        View view = getView(viewId);
        if (view != null) {
            view.setSelected(isSelect);
        }
    }

    /**
     *  view 是否选中
     *
     * @param viewId       视图id
     */
    public boolean isSelected(int viewId) {
        View view = getView(viewId);
        if (view == null) {
            // A missing view reads as not selected.
            return false;
        }
        return view.isSelected();
    }

}
