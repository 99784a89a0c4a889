/*
 * Holds the data-bound view of a saved-WeChat-ID row, which MyWechatAdapter creates from
 * item_my_wechat for item type 0 and fills by view id.
 */
package com.belnetec.week8.logic.wechat.adapter;

import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.databinding.ItemMyWechatBinding;

public class MyWechatViewHolder extends MyDataBindingHolder<WechatInfo, ItemMyWechatBinding> {

    public MyWechatViewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }
}
