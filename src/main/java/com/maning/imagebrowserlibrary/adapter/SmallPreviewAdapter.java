/*
 * Thumbnail-strip adapter that routes items to image or video thumbnail providers by
 * `PreviewMedia.getItemType`. It stores the opening position, and its `click` method calls the
 * `select` hook and then notifies an optional `OnSelectListener`.
 */
package com.maning.imagebrowserlibrary.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.List;

public class SmallPreviewAdapter extends BaseProviderMultiAdapter<PreviewMedia> {
    /**
     * Static, so each new adapter overwrites the value seen through the class by every instance.
     */
    public static int mStartPosition;
    /**
     * Set from the opening position in the constructor and returned by `getCurrentPosition`.
     */
    private int currentPosition;

    public SmallPreviewAdapter(List<PreviewMedia> data, int startPosition) {
        super(data);
        currentPosition = mStartPosition = startPosition;
        addItemProvider(new SmallImagePreviewProvider());
        addItemProvider(new SmallVideoPreviewProvider());
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected int getItemType(List<? extends PreviewMedia> list, int position) {
        return list.get(position).getItemType();
    }

    public void select(int position){
    }

    /**
     * Runs the `select` hook first, then the listener if one is set; with no listener a click only
     * calls `select`.
     */
    protected void click(int position) {
        select(position);
        if(onSelectListener!=null){
            onSelectListener.onSelect(position);
        }
    }


    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void onSelect(int position);
    }
}
