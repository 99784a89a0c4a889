/*
 * Multi-type RecyclerView adapter for a grid of PreviewMedia photos that keeps four derived lists
 * in step with its data and can run per-item countdowns in seconds. While attached, an internal
 * AdapterDataObserver reacts to item inserts, removals, moves and changes. For the "mine_home_tab"
 * source it first adds or drops a type -1 placeholder at position 0, then rebuilds the lists in
 * sortResultData and reports them to the OnSelectChangerListener. Countdowns are RxJava interval
 * streams whose Disposable is kept as a tag on the item view, so starting a new one on the same
 * view cancels the old one. Lookup methods scan items by view type, treating -1 and -2 as
 * placeholders.
 */
package com.belnetec.week8.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>@describe 描述 所有的刷新操作，如果只改变部分数据，最好是调用{@link #notifyItemRangeChanged(int, int, Object)}</p>
 */
public abstract class BaseUpPhotoAdapter extends MyBaseMultiItemAdapter<PreviewMedia, MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding>> {

    /**
     * Default for mMaxSelect; setMineData also uses it as its fixed placeholder threshold,
     * whatever setMaxSelect was given.
     */
    public static final int DEFAULT_MAX_SELECT_PIC = 9;

    /**
     * Callbacks of countDown; change, finish and error are delivered on the Android main thread.
     */
    public interface OnCountDownListener{
        /**
         * 倒计时开始
         * @param holder
         */
        void onCountDownStart(RecyclerView.ViewHolder holder);

        /**
         * 倒计时变化
         * @param timer
         */
        void onCountDownChange(RecyclerView.ViewHolder holder, long timer);


        /**
         * 倒计时结束
         */
        void onCountDownFinish(RecyclerView.ViewHolder holder);

        /**
         * 倒计时异常
         */
        void onCountDownError(RecyclerView.ViewHolder holder);
    }

    /**
     * No-op implementation, so callers override only the callbacks they need.
     */
    public static class CountDownListener implements OnCountDownListener{
        @Override
        public void onCountDownStart(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onCountDownChange(RecyclerView.ViewHolder holder, long timer) {

        }

        @Override
        public void onCountDownFinish(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onCountDownError(RecyclerView.ViewHolder holder) {

        }
    }


    public static class DragViewHolder<BD extends ViewDataBinding> extends MyDataBindingHolder<PreviewMedia, BD> {

        public DragViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnSelectChangerListener onSelectChangerListener;

    /**
     * Only stored and returned here; the placeholder logic does not read it.
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;//所有类型可上传最大数量

    /**
     * Only the value "mine_home_tab" changes behavior, in setMineData.
     */
    protected String mPathType = "EDIT_INFO";

    //可选择图片数据
    public final List<PreviewMedia> selectData = new ArrayList<>();
    //自己的图片数据
    public final List<PreviewMedia> selfResourceData = new ArrayList<>();
    //上传资源专用
    public final List<PreviewMedia> loadStateData = new ArrayList<>();
    //图片资源数据（包含加载状态）
    public final List<PreviewMedia> resourceData = new ArrayList<>();



    /**
     *
     * @param pathType 调用来源
     * 空的时候 使用默认来源
     */
    public BaseUpPhotoAdapter(String pathType){
        // A null or empty pathType keeps the default source.
        if (!TextUtils.isEmpty(pathType)){
            mPathType = pathType;
        }
    }


    public BaseUpPhotoAdapter() {
    }

    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public int getMaxSelect() {
        return mMaxSelect;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is registered here and removed on detach, so the derived lists and listener
        // updates run only while attached.
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * 是否计时中
     * @param position
     * @return
     */
    public boolean isCountingDown(int position){
        // Only holders currently laid out are found; for any other position this returns false.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if(viewHolder!=null){
            View itemView = viewHolder.itemView;
            Object oTag = itemView.getTag(R.id.view_tag);
            return oTag instanceof Disposable && !((Disposable) oTag).isDisposed();
        }
        return false;
    }

    /**
     * 设置倒计时观察者，用于取消上次的当前倒计时视图
     * @param holder viewHolder
     * @param disposable 当前倒计时Disposable
     */
    public void setCountDownObserver(RecyclerView.ViewHolder holder, Disposable disposable){
        if (holder != null){
            // The tag lives on itemView, so it stays with the holder when the holder is rebound to
            // another position.
            holder.itemView.setTag(R.id.view_tag, disposable);
        }
    }

    /**
     * Counts down once per second from time/1000 to 0 for the holder at position; does nothing if
     * that position has no laid-out holder.
     */
    public void countDown(int position, long time, OnCountDownListener onCountDownListener){
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if(viewHolder!=null){
            View itemView = viewHolder.itemView;
            Object oTag = itemView.getTag(R.id.view_tag);
            // Disposes any earlier countdown on the same view, so at most one runs per view.
            if (oTag instanceof Disposable){
                Disposable countDownDisposable = (Disposable) oTag;
                if (!countDownDisposable.isDisposed()){
                    countDownDisposable.dispose();
                }
            }
            // Negative time is clamped so the stream still emits a single 0 and then finishes.
            if (time < 0){
                time = 0;
            }
            // E.g. time 5500 ms gives 5, take(6) passes ticks 0..5, and map turns them into
            // 5,4,3,2,1,0 before onComplete.
            final int finalCountTime = Math.abs((int) (time / 1000));
            // The initial delay of 0 makes the first value arrive immediately, not after one
            // second.
            Observable.interval(0 , 1, TimeUnit.SECONDS)
                    .take(finalCountTime + 1)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return finalCountTime - aLong;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            setCountDownObserver(viewHolder, disposable);
                        }
                    })
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            if (onCountDownListener != null){
                                onCountDownListener.onCountDownStart(viewHolder);
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Callbacks are skipped once the holder has no adapter position; the
                            // stream itself keeps ticking. onCountDownStart has no such check.
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                                onCountDownListener.onCountDownChange(viewHolder, aLong);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                                onCountDownListener.onCountDownError(viewHolder);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0){
                                onCountDownListener.onCountDownFinish(viewHolder);
                            }
                        }
                    });
        }
    }

    /**
     * 刷新资源view
     */
    private void setMineData(){
        // Count includes the placeholder. E.g. 8 photos plus placeholder is 9, so it stays; adding
        // a ninth photo gives 10, above 9, so the placeholder at 0 is removed.
        final int dataSize = getData().size();
        //添加、删除之后，更新首项的占位项
        if (TextUtils.equals(mPathType,"mine_home_tab")){
            // An empty list in this source always gets a placeholder.
            if (dataSize == 0){
                PreviewMedia mineNoPhotoMedia = new PreviewMedia();
                mineNoPhotoMedia.setItemType(-1);
                add(0,mineNoPhotoMedia);
            }else{
                if (dataSize > DEFAULT_MAX_SELECT_PIC){
                   if (getItemViewType(0) == -1){
                       removeAt(0);
                   }
                }else if (dataSize == DEFAULT_MAX_SELECT_PIC){

                }else{
                    if (getItemViewType(0) != -1){
                        PreviewMedia mineNoPhotoMedia = new PreviewMedia();
                        mineNoPhotoMedia.setItemType(-1);
                        add(0,mineNoPhotoMedia);
                    }
                }
            }

        }
    }

    /**
     * Each notification first fixes the placeholder where needed, then rebuilds the lists, then
     * notifies the listener.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            setMineData();
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        // Like the move callback, this one skips setMineData and only rebuilds the lists and
        // notifies.
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            setMineData();
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            setMineData();
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            setMineData();
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            sortResultData();
            if (onSelectChangerListener != null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        // No data changes here, so nothing is rebuilt.
        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
        }
    };

    /**
     * Clears and refills the four final lists in place, so lists handed to the listener are the
     * same objects and change on the next rebuild. Null items and view types -1 and -2 are
     * skipped.
     */
    public void sortResultData(){
        selfResourceData.clear();
        selectData.clear();
        loadStateData.clear();
        resourceData.clear();
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia pictureResource = getItem(i);
            if (pictureResource != null){
                int itemViewType = getItemViewType(i);
                if (itemViewType != -1 && itemViewType != -2){//跳过占位项
                    //按上传状态分类
                        switch (pictureResource.getExtraInfo().getUpLoadState()){
                            case 0:
                            case 3:
                                selectData.add(pictureResource);
                                // Only state 0 or 3 items can be self items: view type 0 or extra
                                // info marked self.
                                if (itemViewType == 0 || pictureResource.getExtraInfo().isSelf()){
                                    selfResourceData.add(pictureResource);
                                }
                                break;
                            default:
                                loadStateData.add(pictureResource);
                                break;
                        }
                }
            }
        }
        // resourceData holds selectData followed by loadStateData, so its size counts real items
        // but no placeholders.
        resourceData.addAll(selectData);
        resourceData.addAll(loadStateData);
    }

    /**
     * 获取封面图片位置
     */
    public int getAvatarPosition(){
        // Returns the index of the first type 0 item, or NO_POSITION (-1) if none.
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia pictureResource = getItem(i);
            if (pictureResource != null){
                if (getItemViewType(i) == 0){
                    return i;
                }

            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 查找指定图片的位置
     * @param avatar 图片路径
     * @return
     */
    public int findPos(String avatar){
        // An empty path returns NO_POSITION without scanning; only types 0 and 1 match, and the
        // first match wins.
        if (!TextUtils.isEmpty(avatar)){
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia pictureResource = getItem(i);
                if (pictureResource != null){
                    int itemViewType = getItemViewType(i);
                    if (TextUtils.equals(pictureResource.getAvailablePath(), avatar)
                            && (itemViewType == 0 || itemViewType == 1)){
                        return i;
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 查找指定图片的位置
     * @param id 图片id
     * @return
     */
    public int findPosById(String id){
        if (!TextUtils.isEmpty(id)){
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia pictureResource = getItem(i);
                if (pictureResource != null){
                    int itemViewType = getItemViewType(i);
                    // The resource id is turned into text with String.valueOf before being
                    // compared with id.
                    if (TextUtils.equals(String.valueOf(pictureResource.getExtraInfo().getResourceId()), id)
                            && (itemViewType == 0 || itemViewType == 1)){
                        return i;
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findPosByTag(String tag){
        if (!TextUtils.isEmpty(tag)){
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia pictureResource = getItem(i);
                if (pictureResource != null){
                    int itemViewType = getItemViewType(i);
                    // Unlike the other lookups, type 2 is also accepted, and matching uses the
                    // item's toString, so tag must come from that same toString.
                    if ((itemViewType == 0
                            || itemViewType == 1
                            || itemViewType == 2)
                            && TextUtils.equals(pictureResource.toString(), tag)){
                        return i;
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Starts at the item count; types 0 and 1 give 1. A placeholder gives item count minus real
     * items, using resourceData from the last sortResultData. E.g. 5 items with 4 real give 1.
     */
    public int getPreViewMaxSelect(int position){
        int maxSelect = getItemCount();
        switch (getItemViewType(position)){
            case 0:
            case 1:
                maxSelect = 1;
                break;
            case -1://占位项
                maxSelect = getItemCount() - resourceData.size();
                break;
            default:
                break;
        }
        // Position 0 always yields 0, overriding every case above, including a placeholder at 0.
        if (position == 0){
            maxSelect = 0;
        }
        return maxSelect;
    }

    /**
     * Called after every list rebuild done by the observer; direct calls to sortResultData do not
     * notify it.
     */
    public void setOnSelectChangerListener(OnSelectChangerListener onSelectChangerListener) {
        this.onSelectChangerListener = onSelectChangerListener;
    }

    /**
     * Receives the adapter's live lists, which are refilled in place on each rebuild.
     */
    public interface OnSelectChangerListener {
        void onSelectChange(List<PreviewMedia> selfResourceData, List<PreviewMedia> selectData, List<PreviewMedia> loadStateData);
    }
}
