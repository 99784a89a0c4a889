/*
 * Drives a two-type list of WechatInfo rows: saved WeChat entries and an add placeholder. Each
 * item's getItemType picks the holder: SEND_WX_TYPE rows bind through SendWechatProvider.convert,
 * and ADD_TYPE rows only inflate their layout. setData and delete both put in an ADD_TYPE
 * placeholder when the list would otherwise be empty. getItemCount caps the rows shown at
 * MAX_WECHAT_NUM.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SendWechatAdapter extends MyBaseMultiItemAdapter<WechatInfo, MyDataBindingHolder<WechatInfo, ? extends ViewDataBinding>> {
    /**
     * Used as a cap in getItemCount; with 1, only the first item of the data list is displayed
     * even when more are set.
     */
    public static final int MAX_WECHAT_NUM = 1;
    public static final int SEND_WX_TYPE = 0;
    public static final int ADD_TYPE = 1;


    public SendWechatAdapter() {
        super();
        addItemType(SEND_WX_TYPE, new MultiItemAdapterListener<WechatInfo, SendWechatProvider>() {
            @Override
            public SendWechatProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new SendWechatProvider(R.layout.item_send_wx, parent);
            }

            @Override
            public void onBind(SendWechatProvider holder, int position, WechatInfo wechatInfo) {
                super.onBind(holder, position, wechatInfo);
                holder.convert(wechatInfo, position);
            }
        })
        .addItemType(ADD_TYPE, new MultiItemAdapterListener<WechatInfo, AddWechatProvider>() {
            @Override
            public AddWechatProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new AddWechatProvider(R.layout.item_add_wx, parent);
            }
        })
        .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<WechatInfo>() {
            @Override
            public int onItemViewType(int i, @androidx.annotation.NonNull List<? extends WechatInfo> list) {
                // The view type comes straight from the item, so it has to be SEND_WX_TYPE or
                // ADD_TYPE to match one of the two listeners registered above.
                return list.get(i).getItemType();
            }
        });
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, WechatInfo item) {
        // Copies the multi-type tag from the row view inside the content frame onto the
        // SwipeMenuLayout, so the base bind at the next step finds it on holder.itemView; the copy
        // must come before that call.
        if(holder.itemView instanceof SwipeMenuLayout
                && ((SwipeMenuLayout) holder.itemView).getChildAt(1) != null){
            // the served SwipeRecyclerView puts the row inside its content frame (child 1)
            ((SwipeMenuLayout) holder.itemView).setTag(R.id.BaseQuickAdapter_key_multi,
                    ((ViewGroup) ((SwipeMenuLayout) holder.itemView).getChildAt(1)).getChildAt(0).getTag(R.id.BaseQuickAdapter_key_multi));
        }
        super.onBindViewHolder(holder, position, item);
    }


    @Override
    protected int getItemCount(List<? extends WechatInfo> items) {
        // Example: with three entries the list reports min(3, 1) = 1 row; with no items it reports
        // 0.
        return Math.min(super.getItemCount(items), MAX_WECHAT_NUM);
    }

    /**
     * Works on a copy, so the caller's list is not handed to the adapter; null or empty input
     * yields a single ADD_TYPE placeholder row.
     */
    public void setData(List<WechatInfo> data) {
        List<WechatInfo> localData = new ArrayList<>();
        if(data != null){
            localData.addAll(data);
        }
        if(localData.size() < 1){
            localData.add(new WechatInfo(ADD_TYPE));
        }
        setList(localData);
    }

    /**
     * Removes only the first item whose id matches by TextUtils.equals, so a null id matches an
     * item whose getId is also null; an id that matches nothing changes nothing.
     */
    public void delete(String id) {
        int index = -1;
        for(int i = 0; i < getData().size(); i++){
            if(TextUtils.equals(getData().get(i).getId(), id)){
                index = i;
                break;
            }
        }
        if(index >= 0){
            removeAt(index);
            // Removing the last row appends the placeholder, so this path never leaves the list
            // empty.
            if(getData().size() < 1){
                addDataTo(new WechatInfo(ADD_TYPE));
            }
        }
    }
}
