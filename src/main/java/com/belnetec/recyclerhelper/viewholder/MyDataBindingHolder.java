/*
 * A RecyclerView view holder that keeps the data-binding object for its item layout and gives
 * empty hooks for binding and lifecycle events that subclasses override. Item lookups go through
 * the adapter the holder is currently bound to: getItem asks that adapter for the item at a
 * position, but only when it implements IAdapter, and isItemSelected reads selection only from a
 * MyBaseMultiItemAdapter. With any other adapter, or none, these return null or false.
 */
package com.belnetec.recyclerhelper.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;

import java.util.List;

public class MyDataBindingHolder<T,BD extends ViewDataBinding> extends MyQuickViewHolder {

    private final BD dataBinding;


    public MyDataBindingHolder(BD dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public MyDataBindingHolder(@NonNull View itemView) {
        super(itemView);
        // DataBindingUtil.bind gives null when the view does not come from a data-binding layout,
        // so the constructor fails at once instead of keeping a holder with no binding.
        dataBinding = DataBindingUtil.bind(itemView);
        if (dataBinding == null) {
            throw new NullPointerException("DataBinding is Null. Please check Layout resource or ItemView");
        }
    }

    public MyDataBindingHolder(@LayoutRes int resId, ViewGroup parent){
        // attachToRoot is false so RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    public void onBind(int pos,@Nullable T item){
        //Override ME
    }

    /**
     * 进入完全显示时的回调
     */
    public void onViewAttachedToWindow() {
        //Override ME
    }

    /**
     * 从窗口中分离时的回调
     */
    public void onViewDetachedFromWindow() {
        //Override ME
    }

    /**
     * 对视图进行回收时回调
     */
    public void onViewRecycled() {
        //Override ME
    }

    /**
     * 当 recyclerView 回收视图视图失败时的回调
     */
    public boolean onFailedToRecycleView() {
        //Override ME
        return false;
    }

    /**
     * 是否启动满屏的模式 ，当 itemViewType 是一样的时候，可以做纵横切换
     */
    public boolean isFullSpanItem(int itemType) {
        return false;
    }

    /**
     * 当 pod 一直不变的时候，调用 onBind 方法能避免每次都重新创建 view 调用 , 所有的环境都需要适配
     */
    public void onBind(int pos, @Nullable T item, @Nullable List<?> list) {
        // The payload list is ignored by default, so a partial refresh runs the full onBind unless
        // a subclass overrides this.
        onBind(pos, item);
    }


    @SuppressWarnings("unchecked")
    public IAdapter<T,MyDataBindingHolder<T,BD>>   getMyBindingAdapter(){
        RecyclerView.Adapter<?> myAdapter = getBindingAdapter();
        if (myAdapter instanceof IAdapter){
            // The cast is unchecked: generics are erased, so a mismatched item type only fails
            // later, where an item is used.
            return (IAdapter<T,MyDataBindingHolder<T,BD>>)myAdapter;
        }
        return null;
    }

    /**
     * @return 返回对象为范性对象，可能为 null
     */
    public T getItem(){
       // The position can be RecyclerView.NO_POSITION (-1) while the holder is not bound to an
       // adapter position.
       return  getItem(getBindingAdapterPosition());
    }

    /**
     * @param pos adapter 位置
     * @return 返回对象为范性对象，可能为 null
     */
    public T getItem(int pos){
        IAdapter<T, MyDataBindingHolder<T, BD>> adapter = getMyBindingAdapter();
        if (null!=adapter){
            return adapter.getItemFormPosition(pos);
        }
        return null;
    }

    public BD getDataBinding(){
        return dataBinding;
    }

    /**
     * 判断当前的adapter是否是继承MyBaseMultiItemAdapter的，如果是，返回位置对应的item的选中状态,如果不是，返回false;
     */
    public boolean isItemSelected(int pos){
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter instanceof MyBaseMultiItemAdapter){
            return ((MyBaseMultiItemAdapter) adapter).isSelected(pos);
        }
        return false;
    }
}
