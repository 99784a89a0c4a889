// Part of the stand-in for Android-PickerView's builders (com.bigkoo.pickerview.builder): the
// look-and-feel setters that OptionsPickerBuilder and TimePickerBuilder share.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

@SuppressWarnings("unchecked")
abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions mOptions = new PickerOptions();

    public B setItemVisibleCount(int count) {
        mOptions.itemsVisibleCount = count;
        return (B) this;
    }

    public B setTitleText(String text) {
        mOptions.textContentTitle = text;
        return (B) this;
    }

    public B setTitleSize(int size) {
        mOptions.textSizeTitle = size;
        return (B) this;
    }

    public B setTitleColor(int color) {
        mOptions.textColorTitle = color;
        return (B) this;
    }

    public B setSubmitText(String text) {
        mOptions.textContentConfirm = text;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        mOptions.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelText(String text) {
        mOptions.textContentCancel = text;
        return (B) this;
    }

    public B setCancelColor(int color) {
        mOptions.textColorCancel = color;
        return (B) this;
    }

    public B setDividerColor(int color) {
        mOptions.dividerColor = color;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return (B) this;
    }

    public B setTextColorOut(int color) {
        mOptions.textColorOut = color;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return (B) this;
    }

    public B setBgColor(int color) {
        mOptions.bgColorWheel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        mOptions.bgColorTitle = color;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        mOptions.textSizeContent = size;
        return (B) this;
    }

    public B isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return (B) this;
    }
}
