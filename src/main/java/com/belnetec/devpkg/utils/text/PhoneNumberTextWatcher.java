/*
 * Text watcher that groups a mobile number as 3-4-4 digits by adding MobileSpaceSpan markers,
 * without changing the characters themselves. The constructor makes the view numeric and caps it
 * at 11 characters. Each time the content changes, afterTextChanged clears the old spans and
 * places new ones.
 */
package com.belnetec.devpkg.utils.text;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.devpkg.span.MobileSpaceSpan;

/**
 * 格式化手机号输入, 如：133 3333 3333
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private TextView mTextView;
    private int lastContentLength = 0;
    private boolean isDelete = false;
    /**
     * Last string processed, so the same content is not laid out twice.
     */
    private String laseText;

    public PhoneNumberTextWatcher(TextView textView) {
        mTextView = textView;
        if (mTextView != null) {
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces the view's whole filter array, so any filters set earlier are
            // dropped.
            mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The view reference is cleared on detach, so the watcher no longer holds a
                    // detached view.
                    mTextView = null;
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only span changes, with equal text, stop here.
        if (TextUtils.equals(laseText, s.toString())) {
            return;
        }
        laseText = s.toString();
        setPhoneText(s);
    }

    private void setPhoneText(CharSequence s) {
        if (s instanceof Editable) {
            Editable editable = (Editable) s;
            String text = editable.toString().trim();
            // Old spans are removed first so they don't pile up across edits.
            for (MobileSpaceSpan span : editable.getSpans(0, editable.length(), MobileSpaceSpan.class)) {
                editable.removeSpan(span);
            }
            if (text.length() >= 8) {
                // Spans cover indices 3 and 7, the 4th and 8th digits, where each new group
                // starts: "13333333333" shows as 133 3333 3333.
                editable.setSpan(new MobileSpaceSpan(), 7, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editable.setSpan(new MobileSpaceSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (text.length() >= 4) {
                editable.setSpan(new MobileSpaceSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void setContent(StringBuffer sb) {
        mTextView.setText(sb.toString());
    }

    private void setSelection(int index) {
        // This does nothing when the view is not an EditText, including after detach, when the
        // field is null.
        if (mTextView instanceof EditText) {
            ((EditText) mTextView).setSelection(index);
        }
    }

    private int getSelectionStart() {
        if (mTextView instanceof EditText) {
            return ((EditText) mTextView).getSelectionStart();
        }
        // -1 means the view is not an EditText.
        return -1;
    }
}
