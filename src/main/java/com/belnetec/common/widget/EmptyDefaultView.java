/*
 * Shows a full-size placeholder made of an image, a main tip and an optional bottom tip, inflated
 * from a data-binding layout into this frame. Each constructor ends in init, which inflates the
 * layout, makes the view fill its parent and applies the current type. setEmptyType maps one of
 * five type codes to drawable and string resources, and setNoDataTip can replace the main tip
 * afterwards.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.EmptyDefaultViewBinding;

/**
 * 缺省页面
 */
public class EmptyDefaultView extends FrameLayout implements View.OnClickListener {

    /**
     * 一般的无数据空状态图
     */
    public static final int TYPE_COMMON_NO_DATA = 0;
    /**
     * 没有好友消息空状态图
     */
    public static final int TYPE_NO_FRIEND_MSG = 1;
    /**
     * 无网络空状态图
     */
    public static final int TYPE_NO_NETWORK = 2;

    /**
     * 未解锁页面状态图
     */
    public static final int TYPE_UNLOCK = 3;
    /**
     * 未发布动态页面状态图
     */
    public static final int TYPE_NO_SEND_DYNAMIC = 4;

    private EmptyDefaultViewBinding binding;

    /**
     * Constructors without a type argument keep this no-data default.
     */
    private int emptyType = TYPE_COMMON_NO_DATA;

    public EmptyDefaultView(Context context) {
        this(context, TYPE_COMMON_NO_DATA);
    }

    public EmptyDefaultView(Context context, int emptyType) {
        super(context);
        // Must be assigned before init, because init applies whatever type this field holds at
        // that moment.
        this.emptyType = emptyType;
        init(context);
    }

    public EmptyDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EmptyDefaultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Attaches the layout as a child of this frame, so ivEmptyBg, tvNoDataTip and tvTipBottom
        // exist before setEmptyType writes to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_default_view, this, true);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams );
        setEmptyType(emptyType);
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        int imgRes;
        int stringRes;
        // Zero means no bottom tip, and only TYPE_UNLOCK sets one: type 3 fills the bottom text
        // with its string, while type 2 leaves 0 and clears the bottom text.
        int tipRes = 0;
        switch (emptyType) {
            case TYPE_COMMON_NO_DATA:
                imgRes = R.drawable.no_data;
                stringRes = R.string.no_data;
                break;
            case TYPE_NO_FRIEND_MSG:
                imgRes = R.drawable.no_friend_msg;
                stringRes = R.string.no_friend_msg;
                break;
            case TYPE_NO_NETWORK:
                imgRes = R.drawable.no_network;
                stringRes = R.string.no_network;
                break;
            case TYPE_UNLOCK:
                imgRes = R.drawable.no_unlock;
                stringRes = R.string.no_unlock;
                tipRes = R.string.no_activity_yet;
                break;
            case TYPE_NO_SEND_DYNAMIC:
                imgRes = R.drawable.no_send_dynamic;
                stringRes = R.string.no_send_dynamic;
                break;
            // Unknown codes such as 7 or -1 fall back to the common no-data image and text, though
            // the field keeps the unknown value.
            default:
                imgRes = R.drawable.no_data;
                stringRes = R.string.no_data;
                break;
        }
        binding.ivEmptyBg.setImageResource(imgRes);
        binding.tvNoDataTip.setText(stringRes);
        binding.tvTipBottom.setText(tipRes == 0 ? "" : getResources().getString(tipRes));
    }

    public void setNoDataTip(String noDataTip) {
        // Replaces only the main tip, and a later setEmptyType call overwrites it with the type's
        // own string.
        binding.tvNoDataTip.setText(noDataTip);
    }

    @Override
    public void onClick(View view) {

    }
}
