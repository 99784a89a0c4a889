/*
 * Shows icon-and-text items in a horizontal RecyclerView, placed above an anchor view. Items and
 * the click listener go straight to the SelectTextPopAdapter, and show measures the list to work
 * out its offset. dismissMenu is the SelectTextHelper.CustomMenu hook for closing it.
 */
package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.helper.SelectTextHelper;
import com.belnetec.common.helper.SelectTextPopAdapter;
import com.belnetec.imui.R;

import java.util.ArrayList;

/**
 * 消息长按菜单（复制、撤回、删除……），显示在消息上方；文字消息的菜单关闭时一并取消文字选中
 */
public class CustomPop extends PopupWindow implements SelectTextHelper.CustomMenu {

    private final SelectTextPopAdapter adapter = new SelectTextPopAdapter(new ArrayList<>());
    private final RecyclerView recyclerView;

    /**
     * @param context 上下文
     * @param isText  是否文字消息（其选中由 SelectTextHelper 管理）
     */
    public CustomPop(Context context, boolean isText) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setBackgroundResource(R.drawable.shape_color_4c4c4c_radius_8);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable, so a tap outside dismisses it, and the transparent
        // background leaves only the list's rounded shape visible.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isText) {
            // For text messages, every dismissal resets the currently registered selection helper,
            // if one exists.
            setOnDismissListener(() -> {
                SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
                if (selectTextHelper != null) {
                    selectTextHelper.reset();
                }
            });
        }
    }

    public void addItem(int drawableId, int textId, int type) {
        adapter.addItem(new SelectTextPopAdapter.PopItem(drawableId, textId, type));
    }

    public void setOnItemClickListener(SelectTextPopAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 在 anchor 上方居中显示
     */
    public void show(View anchor) {
        // Measured without constraints because the popup is not laid out yet, and its size is
        // needed for the offsets.
        recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A 300 by 80 px anchor and a 200 by 60 px list give xOff 50 and yOff -140, which centers
        // the popup and places it above the anchor.
        int xOff = (anchor.getWidth() - recyclerView.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + recyclerView.getMeasuredHeight());
        showAsDropDown(anchor, xOff, yOff);
    }

    @Override
    public void dismissMenu() {
        // On a menu that is not showing, this does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
