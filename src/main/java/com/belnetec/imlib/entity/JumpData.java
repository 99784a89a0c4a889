/*
 * Describes one highlighted, optionally clickable range inside a message text, read from JSON
 * through the serialized names. getJumpTextSpan cuts the text into before, link and after parts
 * using the stored inclusive start and end indexes. It colours the link part and hands clicks back
 * to a listener together with this data.
 */
package com.belnetec.imlib.entity;

import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JumpData implements Serializable {
    private static final long serialVersionUID = -9004058767212155383L;
    /**
     * Zero-based index of the first highlighted character.
     */
    @SerializedName(value = "jump_msg_start")
    private int jumpMsgStart;

    /**
     * Inclusive index of the last highlighted character; getJumpTextSpan adds 1 to get the
     * exclusive substring end.
     */
    @SerializedName(value = "jump_msg_end")
    private int jumpMsgEnd;

    @SerializedName(value = "jump_color")
    private String jumpColor;

    /**
     * 跳转类型
     */
    @SerializedName(value = "jump_type")
    private String jumpType;

    @SerializedName(value = "jump_url")
    private String jumpUrl;

    @SerializedName(value = "jump_copy_text")
    private String copyText;

    @SerializedName(value = "jump_param")
    private String jumpParam;

    /**
     * A value of 1 asks the clickable span for an underline; any other value gives none.
     */
    @SerializedName(value = "jump_underline")
    private int jumpUnderline;



    /**
     * Example: text "Tap here now" with start 4 and end 7 gives an exclusive end of 8, which
     * splits into "Tap ", "here" and " now". An empty text, reversed range, negative start or end
     * past the text puts the whole text in the start part with no link part. Null data or text
     * yields a plain span.
     */
    public static TextSpan getJumpTextSpan(String text, JumpData jumpData, OnTextLinkClickListener onTextLinkClickListener) {
        String startStr;
        String jumpStr;
        String endStr = null;
        if (jumpData != null && text != null) {
            int jumpMsgStart = jumpData.getJumpMsgStart();
            int jumpMsgEnd = jumpData.getJumpMsgEnd() + 1;
            if (text.isEmpty() || jumpMsgEnd < jumpMsgStart + 1 || jumpMsgStart < 0 || jumpMsgEnd > text.length()) {
                startStr = text;
                jumpStr = null;
                endStr = null;
            } else {
                startStr = jumpMsgStart > 0 ? text.substring(0, jumpMsgStart) : null;
                jumpStr = text.substring(jumpMsgStart, jumpMsgEnd);
                endStr = jumpMsgEnd < text.length() ? text.substring(jumpMsgEnd) : null;
            }
            TextSpan textSpan = TextSpan.createTextSpan(startStr);
            List spans = new ArrayList<>();
            // The colour span is added even without a listener, so the range is coloured whether
            // or not it is clickable.
            spans.add(new ForegroundColorSpan(ResourceWrap.getColor(jumpData.getJumpColor())));
            // A click span exists only when a listener is given; it passes the clicked view and
            // this JumpData back.
            if (onTextLinkClickListener != null) {
                spans.add(new MyClickableSpan(jumpData.getJumpUnderline() == 1, ResourceWrap.getColor(jumpData.getJumpColor())) {
                    @Override
                    public void onClick(View view) {
                        onTextLinkClickListener.onLinkClick(view, jumpData);
                    }
                });
            }
            // Appends in a fixed order: the link part with its spans, then appendNoWidthS, then
            // the trailing text.
            textSpan.appendSpan(jumpStr, spans).appendNoWidthS().append(endStr);
            return textSpan;
        } else {
            return TextSpan.createTextSpan(text);
        }
    }

    public int getJumpMsgStart() {
        return jumpMsgStart;
    }

    public void setJumpMsgStart(int jumpMsgStart) {
        this.jumpMsgStart = jumpMsgStart;
    }

    public int getJumpMsgEnd() {
        return jumpMsgEnd;
    }

    public void setJumpMsgEnd(int jumpMsgEnd) {
        this.jumpMsgEnd = jumpMsgEnd;
    }

    public String getJumpColor() {
        return jumpColor;
    }

    public void setJumpColor(String jumpColor) {
        this.jumpColor = jumpColor;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpUnderline(int jumpUnderline) {
        this.jumpUnderline = jumpUnderline;
    }

    public int getJumpUnderline() {
        return jumpUnderline;
    }
}
