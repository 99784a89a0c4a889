/*
 * Shows a system notification message as HTML-capable text on the left or right side, depending on
 * the sender. The text comes from ChatMessageParser.getSummary, and link taps are passed to the
 * adapter's click listener along with the message and its current position.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imlib.util.ChatMessageParser;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemMessageSystemBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;

public class SystemNotifyMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemMessageSystemBinding> {

    public SystemNotifyMessageHolder(ViewGroup parent) {
        super(R.layout.item_message_system, parent);
    }

    @Override
    public void setContent(T data) {
        View content = getViewOrNull(R.id.left_content);
        View noContent = getViewOrNull(R.id.right_content);
        // For a self-sent notice the two views swap roles: right_content shows the text and
        // left_content is hidden.
        if (isSelfSend(data)){
            // For self-sent notices, the right view shows the text and the left view is hidden below.
            content = noContent;
            noContent = getViewOrNull(R.id.left_content);
        }
        // If the layout has no view for this side, nothing is bound and neither view's visibility
        // changes.
        if (content == null) {
            return;
        }
        ViewUtils.setVisibility(noContent,View.GONE);
        ViewUtils.setVisibility(content,View.VISIBLE);
        HtmlTextView htmlTextView = (HtmlTextView) content;
        // Link taps read getBindingAdapterPosition when they happen, not when the row is bound, so
        // the position follows list changes since binding.
        ChatMessageParser.getSummary(null, data, false,new OnTextLinkClickListener() {
            @Override
            public void onLinkClick(View widget, JumpData jumpData) {
                MessageAdapter<T> adapter = getMessageAdapter();
                if (adapter != null && adapter.getOnImClickListener() != null){
                    adapter.getOnImClickListener().onTextLinkClick(jumpData, data,widget, getBindingAdapterPosition());
                }
            }
        }).setText(htmlTextView, true);
    }


    @Override
    protected void onContentClick(View view, boolean isLeft, int position) {
        super.onContentClick(view, isLeft, position);
    }
}
