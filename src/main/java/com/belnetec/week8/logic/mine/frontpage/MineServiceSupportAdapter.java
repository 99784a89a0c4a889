/*
 * Shows a fixed list of service shortcut entries, each a PageTitle carrying an icon, a title and
 * one of the type constants as its extData. onBindViewHolder draws each row's icon, title, an
 * unread badge or red dot, and an optional tag text from that PageTitle. findItemByType locates an
 * entry by its type constant and removeItem drops it, so callers can hide an entry after
 * construction.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemOtherFunctionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineServiceSupportAdapter extends MyBaseQuickAdapter<PageTitle<Integer>, MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding>> {

    /**
     * These constants are stored as extData on each entry, and findItemByType and removeItem match
     * against them, so they must stay distinct.
     */
    public static final int SETTING = 0;
    public static final int HELP_CENTER = 2;
    public static final int TOOL_SHARE_APP = 3;

    public MineServiceSupportAdapter() {
        List<PageTitle<Integer>> list = new ArrayList<>();
        // The unread count passed here is 0L, so under the badge rule in onBindViewHolder every
        // entry starts with neither the number nor the red dot. Both icon arguments get the same
        // drawable, and onBindViewHolder reads only getTitleNormalRes.
        list.add(new PageTitle<Integer>("设置", 0L)
                .titleRes(R.drawable.mine_function_setting_icon, R.drawable.mine_function_setting_icon)
                .extData(SETTING));
        list.add(new PageTitle<Integer>("帮助与客服", 0L)
                .titleRes(R.drawable.mine_online_customer, R.drawable.mine_online_customer)
                .extData(HELP_CENTER));
        list.add(new PageTitle<Integer>("分享App", 0L)
                .titleRes(R.drawable.mine_share_app, R.drawable.mine_share_app)
                .extData(TOOL_SHARE_APP));
        setList(list);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off on the host RecyclerView through the helper whenever
        // this adapter is attached.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item layout and binding type.
        return new MyDataBindingHolder<>(R.layout.item_other_function, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding> holder, int position, PageTitle<Integer> item) {
        ItemOtherFunctionBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getTitle());
        Integer res = item.getTitleNormalRes();
        if (res != null) {
            dataBinding.ivIcon.setImageResource(res);
        }
        // Badge rule: a null count shows only the red dot, over 99 shows "99+", 1 to 99 shows the
        // number (5 becomes "5"), and 0 or below hides both. Every branch sets both views because
        // recycled holders keep the state of the previous row.
        Long number = item.getUnReadNum();
        if (number == null) {
            ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.GONE);
            ViewUtils.setVisibility(dataBinding.redPoint, View.VISIBLE);
        } else if (number > 99) {
            ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.VISIBLE);
            ViewUtils.setVisibility(dataBinding.redPoint, View.GONE);
            dataBinding.tvUnreadNum.setText("99+");
        } else if (number > 0) {
            ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.VISIBLE);
            ViewUtils.setVisibility(dataBinding.redPoint, View.GONE);
            dataBinding.tvUnreadNum.setText(String.valueOf(number));
        } else {
            ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.GONE);
            ViewUtils.setVisibility(dataBinding.redPoint, View.GONE);
        }
        String tip = item.getSubTitle();
        // The tag is hidden when the subtitle is null or empty, and shown with that text
        // otherwise.
        if (TextUtils.isEmpty(tip)) {
            dataBinding.tvTag.setVisibility(View.GONE);
        } else {
            dataBinding.tvTag.setVisibility(View.VISIBLE);
            dataBinding.tvTag.setText(tip);
        }
    }


    /**
     * This is a linear scan that compares extData with the boxed type through Objects.equals, so a
     * null extData never matches. It returns the first matching position, or -1 when none matches.
     */
    public int findItemByType(int type) {
        for (int i = 0; i < getData().size(); i++) {
            PageTitle<Integer> pageTitle = getItemFormPosition(i);
            if (Objects.equals(pageTitle.getExtData(), type)) {
                return i;
            }
        }
        return -1;
    }

    public void removeItem(int type) {
        int position = findItemByType(type);
        // When the type is absent the position is -1 and nothing is removed.
        if (position >= 0) {
            removeAt(position);
        }
    }

}
