/*
 * Drives the WeChat account list through two row providers and picks the provider from each item's
 * own type. setData appends one "add" row to short lists, and delete removes a row by id.
 */
package com.belnetec.week8.im.chatinput.panel.wechat.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.WechatInfo;

import java.util.List;

public class SendWechatAdapter extends BaseProviderMultiAdapter<WechatInfo> {
    public static final int SEND_WX_TYPE = 0;
    public static final int ADD_TYPE = 1;

    public SendWechatAdapter() {
        super();
        addChildClickViewIds(R.id.bt_setting_default);
        addItemProvider(new SendWechatProvider());
        addItemProvider(new AddWechatProvider());
    }

    @Override
    protected int getItemType(List<? extends WechatInfo> data, int position) {
        return data.get(position).getItemType();
    }

    public void setData(List<WechatInfo> wechatInfoList) {
        // The add row is appended only below four entries, so 3 accounts become 4 rows while 4
        // accounts stay at 4 rows with no add row. The caller's list itself gains the item, and
        // null goes to setList unchanged.
        if(wechatInfoList!=null&&wechatInfoList.size() < 4){
            wechatInfoList.add(new WechatInfo(ADD_TYPE));
        }
        setList(wechatInfoList);
    }

    public void delete(String wechatId) {
        // Removes only the first row whose id matches; if none matches, nothing changes.
        for (int j = 0; j < getData().size(); j++) {
            if (TextUtils.equals(getData().get(j).getId(), wechatId)) {
                removeAt(j);
                break;
            }
        }
    }
}
