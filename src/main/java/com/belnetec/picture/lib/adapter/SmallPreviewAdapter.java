/*
 * Thumbnail strip adapter for LocalMedia that chooses the image view type (1) or video view type
 * (2) the same way the full-screen preview does. The constructor registers both holders, records
 * the start position, adds the items, and sends every item click through click(). click() calls
 * the select() hook first and then reports the position to the OnSelectListener, if one is set.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SmallPreviewAdapter extends MyBaseMultiItemAdapter<LocalMedia, MyDataBindingHolder<LocalMedia, ? extends ViewDataBinding>> {


    /**
     * This is a static field, so it is shared by every instance, and each new adapter overwrites
     * the value all readers see.
     */
    public static int mStartPosition = 0;
    /**
     * Set to the start position in the constructor; nothing in this class changes it after that.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public SmallPreviewAdapter(List<LocalMedia> list, int mStartPosition) {
        addItemType(1, new MultiItemAdapterListener<LocalMedia, SmallImagePreviewProvider>() {
            @Override
            public SmallImagePreviewProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new SmallImagePreviewProvider(R.layout.item_small_picture_preview, parent);
            }

            @Override
            public void onBind(SmallImagePreviewProvider holder, int position, LocalMedia item) {
                super.onBind(holder, position, item);
            }

        }).addItemType(2, new MultiItemAdapterListener<LocalMedia, SmallVideoPreviewProvider>() {
            @Override
            public SmallVideoPreviewProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new SmallVideoPreviewProvider(R.layout.item_small_picture_preview, parent);
            }

            @Override
            public void onBind(SmallVideoPreviewProvider holder, int position, LocalMedia item) {
                super.onBind(holder, position, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<LocalMedia>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends LocalMedia> list) {
                LocalMedia media = list.get(position);
                if (media instanceof PreviewMedia) {
                    int itemType = ((PreviewMedia) media).getItemType();
                    if (itemType == 2) {
                        return 2;
                    } else if (itemType == 1) {
                        return 1;
                    }
                }
                return 1;
            }
        });
        // The item types are registered before addAll, so the view type lookup can resolve every
        // item that is added.
        SmallPreviewAdapter.mStartPosition = mStartPosition;
        currentPosition = mStartPosition;
        addAll(list);
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LocalMedia>() {
            @Override
            public void onClick(BaseQuickAdapter<LocalMedia, ?> adapter, View view, int position) {
                click(position);
            }
        });
    }

    /**
     * Does nothing here; click calls it before the listener is notified, so an override can update
     * the selection before the listener reacts.
     */
    public void select(int i) {
    }

    /**
     * If no listener is set, only select runs.
     */
    protected void click(int position) {
        select(position);
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Receives the adapter position of the clicked thumbnail.
     */
    public interface OnSelectListener {
        void onSelect(int index);
    }
}
