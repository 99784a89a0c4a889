/*
 * Full-screen dialog showing one text message in a selectable TextView, so the user can pick and
 * copy any part of it. The content view is inflated without a parent, so the window is sized to
 * match the screen and given a white background after setContentView.
 */
package com.belnetec.imui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.belnetec.imui.databinding.FragmentSelectTextBinding;

/**
 * 全屏查看一条文字消息，可自由选择复制；点击空白处关闭
 */
public class SelectTextDialog extends Dialog {

    /**
     * Kept as a CharSequence so that spans such as emoji images survive.
     */
    private final CharSequence text;

    public SelectTextDialog(@NonNull Context context, CharSequence text) {
        super(context, R.style.FullScreenDialogNoFloating);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root's layout params are dropped, which is why the window size is
        // set below.
        FragmentSelectTextBinding binding = FragmentSelectTextBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Replaces the style's window background so the full-screen text has a solid white
            // backdrop.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.tvMsgContent.setText(text);
        // Enables long-press selection and the copy action on the text.
        binding.tvMsgContent.setTextIsSelectable(true);
        binding.rlSelector.setOnClickListener(v -> dismiss());
    }
}
