/*
 * The Builder collects texts, listeners and flags. show() then creates the fragment, hands it the
 * builder and shows it under a fixed tag. The fragment reads the builder twice: createDialogConfig
 * applies the cancel flags, and onViewCreated fills the layout, wires the buttons and hides views
 * by id. Every click goes through onButtonClick, so a listener that wants the dialog closed must
 * call dismiss itself.
 */
package com.belnetec.common.base.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.R;
import com.belnetec.common.databinding.DialogfragmentCommonBinding;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * The app's confirm dialog: a title, an optional content line, a confirm button and an optional
 * cancel button. Built and shown through {@link Builder}.
 */
public class CommonDialogFragment extends BaseDialogFragment<DialogfragmentCommonBinding, BaseViewModel> implements IDialog {

    private static final String TAG = "CommonDialogFragment";

    /**
     * Not saved: a dialog recreated by the system has no texts or listeners and closes itself.
     */
    private Builder mBuilder;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialogfragment_common);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        DialogConfig.Builder config = super.createDialogConfig();
        if (mBuilder != null) {
            // Cancel flags apply only when a builder is present. Otherwise the superclass config
            // is returned unchanged.
            config.cancelable(mBuilder.cancelable).canceledOnTouchOutside(mBuilder.cancelableOutSide);
        }
        return config;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Returning here keeps the null builder away from every line below, since each of them
        // dereferences it.
        if (mBuilder == null) {
            dismiss();
            return;
        }
        setTextOrGone(mBinding.tvTitle, mBuilder.title);
        setTextOrGone(mBinding.tvContent, mBuilder.content);
        // An empty positive text keeps whatever label the layout gives the button.
        if (!TextUtils.isEmpty(mBuilder.positiveText)) {
            mBinding.btnConfirm.setText(mBuilder.positiveText);
        }
        // The listener is read at click time, not captured now, so it is whatever the shared
        // builder holds when the button is pressed.
        mBinding.btnConfirm.setOnClickListener(v -> onButtonClick(mBuilder.positiveListener));
        // Without a cancel button the confirm button stands alone, without the divider.
        if (mBuilder.negativeText == null && mBuilder.negativeListener == null) {
            // The cancel button is hidden only when both text and listener are null. A listener
            // without text, or an empty text, still shows it with the layout's label.
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.lineVer.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mBuilder.negativeText)) {
                mBinding.btnCancel.setText(mBuilder.negativeText);
            }
            mBinding.btnCancel.setOnClickListener(v -> onButtonClick(mBuilder.negativeListener));
        }
        // Runs last, so these ids can hide views made visible above, such as the title or either
        // button.
        if (mBuilder.goneIds != null) {
            for (int id : mBuilder.goneIds) {
                View view = rootView.findViewById(id);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A button without a listener just closes the dialog.
     */
    private void onButtonClick(IDialog.OnClickListener listener) {
        // The listener receives the dialog as IDialog. The dialog stays open unless the listener
        // dismisses it.
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Null and empty text both hide the view. Any other text shows it again, undoing an earlier
     * GONE.
     */
    private static void setTextOrGone(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private CharSequence title;
        private CharSequence content;
        /**
         * Both flags default to true, so back press and outside taps close the dialog unless
         * turned off.
         */
        private boolean cancelable = true;
        private boolean cancelableOutSide = true;
        private int[] goneIds;
        private String positiveText;
        private IDialog.OnClickListener positiveListener;
        private String negativeText;
        private IDialog.OnClickListener negativeListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        /**
         * Views of the dialog's layout to hide, by id.
         */
        public Builder goneIds(int... ids) {
            // The varargs array is stored as passed, so a later change to it shows up when the
            // view is created.
            this.goneIds = ids;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new fragment that shares this builder. Showing twice from one builder
         * gives two dialogs with the same settings and listeners.
         */
        public CommonDialogFragment show() {
            CommonDialogFragment dialogFragment = new CommonDialogFragment();
            dialogFragment.mBuilder = this;
            dialogFragment.show(fragmentManager, TAG);
            return dialogFragment;
        }
    }
}
