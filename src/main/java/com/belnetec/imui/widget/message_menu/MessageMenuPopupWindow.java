/*
 * Shows a horizontal strip of actions over a long-pressed chat message and reports which one was
 * tapped. The constructor's init builds the RecyclerView and adapter and loads a default list of
 * copy, quote, delete and forward. setMenus or setMessage can then replace that list. They should
 * be called before show, because show measures the content to place it. show centres the popup
 * above the anchor, or below it when there is too little room, and swaps the background to match.
 * Taps go to the registered OnMenuItemClickListener along with the popup itself.
 */
package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imui.R;
import com.belnetec.imui.message.MessageMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息长按菜单pop
 */
public class MessageMenuPopupWindow extends PopupWindow {

    private Context mContext;
    private MessageMenuAdapter messageMenuAdapter;
    /**
     * Built once in init and reused as the fallback whenever a null list or null message is given.
     */
    private final List<MessageMenu> defaultMenus = new ArrayList<>();
    /**
     * Reused by setMessage and cleared on each call, since the same list instance is handed to the
     * adapter every time.
     */
    private final List<MessageMenu> mMenus = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;

    public MessageMenuPopupWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.menu_message, null);
        RecyclerView recycler = inflate.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        messageMenuAdapter = new MessageMenuAdapter();
        messageMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MessageMenu>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MessageMenu, ?> adapter, @NonNull View view, int position) {
                if(onMenuItemClickListener != null){
                    // The item is read from the adapter's current data, so it reflects whichever
                    // list was set last. The popup does not dismiss itself here, and the listener
                    // gets the popup so it can.
                    onMenuItemClickListener.onItemClick(MessageMenuPopupWindow.this,messageMenuAdapter.getData().get(position),position);
                }
            }
        });
        recycler.setAdapter(messageMenuAdapter);
        defaultMenus.add(new MessageMenu(mContext, MessageMenu.COPY));
        defaultMenus.add(new MessageMenu(mContext, MessageMenu.QUOTE));
        defaultMenus.add(new MessageMenu(mContext, MessageMenu.DELETE));
        defaultMenus.add(new MessageMenu(mContext, MessageMenu.FORWARD));
        messageMenuAdapter.setList(defaultMenus);

        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMenus(List<MessageMenu> messageMenus) {
        // Null restores the four default entries rather than clearing the strip.
        messageMenuAdapter.setList(messageMenus == null ? defaultMenus : messageMenus);
    }

    /**
     * 根据消息类型过滤菜单
     * @param message 消息
     */
    public void setMessage(ImMessage message) {
        if(message == null){
            messageMenuAdapter.setList(defaultMenus);
            return;
        }
        int elemType = message.getElemType();
        mMenus.clear();
        // Copy is offered only for text elements.
        if(elemType == ImMessageType.IM_ELEM_TYPE_TEXT){
            mMenus.add(new MessageMenu(mContext, MessageMenu.COPY));
        }
        // only messages at most two minutes old can be revoked
        if(DateTimeManager.getInstance().getServerTime() - message.getMillisTimestamp() <= 120000L) {
            // The gap is in milliseconds and the bound is inclusive: a message 120000 ms old still
            // gets revoke, one 120001 ms old does not. A timestamp ahead of server time gives a
            // negative gap, which also qualifies.
            mMenus.add(new MessageMenu(mContext, MessageMenu.REVOKE));
        }
        // Delete is always added last, so the order is copy, revoke, delete with the first two
        // optional.
        mMenus.add(new MessageMenu(mContext, MessageMenu.DELETE));
        messageMenuAdapter.setList(mMenus);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Routes the standard drop-down call through the custom placement, so no offsets are
        // applied.
        show(anchor);
    }

    public void show(View anchor) {
        // A call while already visible is ignored, so the position is not recomputed.
        if (isShowing())
            return;
        View contentView = getContentView();

        int marginAbove = DensityUtil.dip2px(anchor.getContext(), (float) 45);
        // Both specs are 0 here, meaning unspecified, so the content reports its natural size
        // before being shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, 0);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres horizontally on the anchor: an anchor at x=100 and 300 px wide with a 200 px
        // popup gives x=100+(300-200)/2=150.
        int x = location[0] + (anchor.getWidth() - width) / 2;
        int y = location[1] - height;
        // marginAbove is used only in this test and not in y. For example, with an anchor top at
        // 300, a margin of 135 px and a height of 150 px, the result is 300-135-150=15. That is
        // above 0, so the popup sits above at y=150; a top at 250 would give -35 and flip it below
        // the anchor.
        if (location[1] - marginAbove - height <= 0) {
            contentView.setBackgroundResource(R.drawable.chat_long_press_up_bg);
            y = location[1] + anchor.getHeight();
        } else {
            contentView.setBackgroundResource(R.drawable.chat_long_press_down_bg);
        }
        try {
            // x and y are absolute screen coordinates from the top-start corner, and any failure
            // to show is only logged.
            showAtLocation(anchor, Gravity.TOP | Gravity.START, x,
                    y);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called on the main thread from the adapter's click handler, with the tapped entry and its
     * index in the current list.
     */
    public interface OnMenuItemClickListener{
        void onItemClick(MessageMenuPopupWindow popupWindow,MessageMenu item,int position);
    }
}
