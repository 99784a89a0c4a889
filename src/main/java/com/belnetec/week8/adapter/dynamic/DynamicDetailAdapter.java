/*
 * Pages through the photos of one dynamic: the row count is the size of the first bean's photo
 * list, and row n shows photo n. getItemType sends each photo to one of two DynamicDetailProvider
 * instances depending on whether it has a full-size URL. DynamicDetailProvider reads
 * mStartPosition and canScroll and fires the stored enter-transition listener once the starting
 * photo has loaded.
 */
package com.belnetec.week8.adapter.dynamic;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.entity.DynamicBean;
import com.maning.imagebrowserlibrary.callback.OnEnterTransitionListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DynamicDetailAdapter extends BaseProviderMultiAdapter<DynamicBean> {

    /**
     * 起始位置的图片加载完成并触发进入动画后置为 true
     */
    public boolean canScroll = false;
    /**
     * 位置
     */
    public int mCurPos = -1;
    /**
     * 开始位置
     */
    public final int mStartPosition;

    private OnEnterTransitionListener onEnterTransitionListener;

    public DynamicDetailAdapter(int mStartPosition) {
        this.mStartPosition = mStartPosition;
        addItemProvider(new DynamicDetailProvider());
        // A photo without a full-size URL (type 1 in getItemType) is drawn by the same provider.
        addItemProvider(new DynamicDetailProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }
        });
    }



    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected int getItemType(@NotNull List<? extends DynamicBean> data, int position) {
        // Only the first bean is read; position indexes its photo list, not the data list.
        DynamicBean.PhotoListDTO photo = getData().get(0).getPhotoList().get(position);
        int type;
        if(photo.getImgUrl()==null){
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }


    @Override
    public int getItemCount() {
        // An empty list gives no rows, so getItemType never reaches getData().get(0).
        if(getData().size()==0){
            return 0;
        }
        List<DynamicBean.PhotoListDTO> photos = getData().get(0).getPhotoList();
        return photos.size();
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener(){
        return onEnterTransitionListener;
    }

}
