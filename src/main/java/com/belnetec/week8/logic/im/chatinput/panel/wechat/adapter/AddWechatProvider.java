/*
 * View holder for the add-entry row of the WeChat list; it adds no binding logic beyond inflating
 * its data-binding layout.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat.adapter;

import android.view.ViewGroup;

import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.databinding.ItemAddWxBinding;

public class AddWechatProvider extends MyDataBindingHolder<Object, ItemAddWxBinding> {
    public AddWechatProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }
}
