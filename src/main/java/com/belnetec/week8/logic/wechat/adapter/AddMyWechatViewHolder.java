/*
 * Holds the data-bound view of the add-WeChat row, which MyWechatAdapter creates from
 * item_wechat_list_add for item type 1.
 */
package com.belnetec.week8.logic.wechat.adapter;

import android.view.ViewGroup;

import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.databinding.ItemWechatListAddBinding;

public class AddMyWechatViewHolder extends MyDataBindingHolder<Object, ItemWechatListAddBinding> {
    public AddMyWechatViewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }
}
