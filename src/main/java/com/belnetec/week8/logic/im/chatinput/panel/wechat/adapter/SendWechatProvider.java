/*
 * Binds one saved WeChat entry into its row: convert sets the account text and switches the row
 * between its in-use and not-in-use looks.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemSendWxBinding;

public class SendWechatProvider extends MyDataBindingHolder<WechatInfo, ItemSendWxBinding> {
    private int defaultPosition = 0;

    public SendWechatProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Every view state follows info.isUse(): true selects the text, shows the selected icon and
     * the default label, and hides the set-default button; false does the reverse.
     */
    public void convert(WechatInfo info, int position) {
        final View tvWx = getView(R.id.tv_wx);
        ImageView ivWx = getView(R.id.iv_wx);
        tvWx.setSelected(info.isUse());
        setText(R.id.tv_wx, info.getWechat());
        ivWx.setImageResource(info.isUse() ? R.drawable.send_wx_selected : R.drawable.send_wx_unselect);
        getView(R.id.tv_default_wx).setVisibility(info.isUse() ? View.VISIBLE : View.GONE);
        getView(R.id.bt_setting_default).setVisibility(info.isUse() ? View.GONE : View.VISIBLE);
    }
}
