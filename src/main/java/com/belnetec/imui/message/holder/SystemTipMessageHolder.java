/*
 * Shows centered tip rows, such as revoke notices and system text, in a single HtmlTextView.
 * setContent uses sender-dependent revoke wording for locally revoked messages, and otherwise the
 * parsed summary, or an upgrade notice when the summary is empty. Long-pressing the tip looks up
 * the item at the current adapter position and opens the custom popup for it.
 */
package com.belnetec.imui.message.holder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageStatus;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imlib.util.ChatMessageParser;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class SystemTipMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {
    public SystemTipMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_text_tip_msg, parent);
        // The long-click subscription is made once in the constructor and then serves every item
        // this holder is bound to.
        Observable<Unit> observable = RxView.longClicks(getView(R.id.tv_tips));
        observable.subscribe((new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                int bindingAdapterPosition = getBindingAdapterPosition();
                if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                    if (getMessageAdapter() != null){
                        // The inherited data field is refreshed from the adapter by position at
                        // press time, so the popup targets the item shown now; it is set to null
                        // when there is no adapter.
                        data = getMessageAdapter().getItemFormPosition(bindingAdapterPosition);
                    }else
                        data = null;
                    showCustomPop(getView(R.id.tv_tips),data);
                }
            }
        }));
    }

    @Override
    public void setContent(T data) {
        final HtmlTextView text = (HtmlTextView) getView(R.id.tv_tips);
        CharSequence content = null;
        // A local revoke overrides the parsed content, and its wording depends on whether the user
        // or the other side revoked.
        if (data.getStatus() == ImMessageStatus.IM_MSG_STATUS_LOCAL_REVOKED){
            if (isSelfSend(data)){
                content = "你撤回了一条消息";
            }else {
                content = "对方撤回了一条消息";
            }
        }else {
            TextSpan chatMessageParser = ChatMessageParser.getSummary(null, data, false, new OnTextLinkClickListener() {
                @Override
                public void onLinkClick(View widget, JumpData jumpData) {
                    MessageAdapter<T> adapter = getMessageAdapter();
                    if (adapter != null && adapter.getOnImClickListener() != null){
                        adapter.getOnImClickListener().onTextLinkClick(jumpData, data,widget, getBindingAdapterPosition());
                    }
                }
            });
            // When the summary is empty, an upgrade prompt is shown instead of a blank tip.
            if (!TextUtils.isEmpty(chatMessageParser.spannableStringBuilder)){
                content = chatMessageParser.spannableStringBuilder;
            }else {
                content = "无法解析，请升级版本";
            }
        }
        // LinkMovementMethod makes the clickable spans from the summary respond to taps, and the
        // transparent highlight color stops a tapped link from being tinted.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setHighlightColor(ResourceWrap.getColor(text.getContext(),R.color.ps_color_transparent));
        text.setText(content);
    }
}
