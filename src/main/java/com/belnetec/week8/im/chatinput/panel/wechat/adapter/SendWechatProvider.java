/*
 * Binds WeChat account rows. A row whose isUse equals 1 is drawn as the default: selected text,
 * selected icon, default label shown and set-default button hidden, while any other value gives
 * the opposite state. Taps on the set-default button reach onChildClick, which passes them to the
 * listener registered on the adapter.
 */
package com.belnetec.week8.im.chatinput.panel.wechat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.WechatInfo;

public class SendWechatProvider extends BaseItemProvider<WechatInfo> {
    private int defaultPosition = 0;

    public SendWechatProvider() {
        super();
        // Registering the button id here makes the provider receive its clicks in onChildClick.
        addChildClickViewIds(R.id.bt_setting_default);
    }

    @Override
    public int getItemViewType() {
        // Must equal SendWechatAdapter.SEND_WX_TYPE, so items of that type are bound here.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_wx;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WechatInfo wechatInfo) {
        baseViewHolder.getLayoutPosition();
        // Only the value 1 counts as the default; any other isUse value renders the row as a
        // normal account.
        baseViewHolder.getView(R.id.tv_wx).setSelected(wechatInfo.getIsUse()==1);
        baseViewHolder.setText(R.id.tv_wx, wechatInfo.getWechat());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_wx);
        imageView.setImageResource(wechatInfo.getIsUse()==1 ? R.drawable.send_wx_selected : R.drawable.send_wx_unselect);
        baseViewHolder.getView(R.id.tv_default_wx).setVisibility(wechatInfo.getIsUse()==1 ? View.VISIBLE : View.GONE);
        // The default label and the set-default button are always shown in opposite states, so a
        // row shows exactly one of them.
        baseViewHolder.getView(R.id.bt_setting_default).setVisibility(wechatInfo.getIsUse()==1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, WechatInfo data, int position) {
        super.onChildClick(helper, view, data, position);
        //调用 adapter 绑定的条目子 View 点击事件
        OnItemChildClickListener listener = getAdapter().getOnItemChildClickListener();
        // Without a listener set on the adapter, the tap is simply dropped.
        if (listener != null) {
            listener.onItemChildClick(getAdapter(), view, position);
        }
        view.getId();
    }
}
