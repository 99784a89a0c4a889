/*
 * Shows a plain text message in MessageContentHolder's left or right variable slot, which share
 * one layout. Each side gets its own bubble look when its stub inflates: incoming messages get
 * dark text on white, and self-sent ones get white text on the send colour.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.belnetec.common.widget.CopyTextView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.MessageContentTextBinding;

public class ChatTextMessageHolder<T extends ImMessage> extends MessageContentHolder<T> {

    public ChatTextMessageHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getVariableLeftLayout() {
        return R.layout.message_content_text;
    }

    @Override
    public int getVariableRightLayout() {
        return R.layout.message_content_text;
    }

    /**
     * Styling is applied once per inflation rather than on each bind, so every left-side text
     * message in this holder keeps it. Padding uses the dp_14, dp_10, dp_12 and dp_10 dimensions
     * in left, top, right, bottom order.
     */
    @Override
    public void onVariableLeftInflate(final ViewStubProxy viewStubProxy, ViewStub stub, View inflatedView) {
        super.onVariableLeftInflate(viewStubProxy, stub, inflatedView);
        MessageContentTextBinding binding = (MessageContentTextBinding) viewStubProxy.getBinding();
        CopyTextView copyTextView = binding.contentLayout;
        copyTextView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_14),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10));
        // Only the first of the four corner radii is dp_0, which leaves one corner of the incoming
        // bubble square.
        copyTextView
                .getHelper()
                .setTextColorNormal(ResourceWrap.getColor("#333333"))
                .setBackgroundColorNormal(ResourceWrap.getColor(getContext(), android.R.color.white))
                .setCornerRadius(
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12)
                );
    }

    @Override
    public void onVariableRightInflate(ViewStubProxy viewStubProxy, ViewStub stub, View inflatedView) {
        super.onVariableRightInflate(viewStubProxy, stub, inflatedView);
        MessageContentTextBinding binding = (MessageContentTextBinding) viewStubProxy.getBinding();
        // Unlike the left side, this view comes from the inherited rightContent field, which must
        // be a CopyTextView or the cast throws ClassCastException.
        CopyTextView copyTextView = (CopyTextView) rightContent;
        copyTextView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_14),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_9),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_11));
        // Here the second radius is dp_0, so the square corner differs from the incoming bubble's.
        // The padding also differs, with dp_9 top, dp_13 right and dp_11 bottom.
        copyTextView
                .getHelper()
                .setTextColorNormal(ResourceWrap.getColor("#FFFFFF"))
                .setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.msg_send_bg))
                .setCornerRadius(
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12)
                );

    }

}
