/*
 * Shows the update prompt, built entirely in code from the bean, colour and hide flag stored in
 * its arguments. The UpdateAppManager arrives separately through setUpdateAppManager and is needed
 * for downloading. Pressing the button disables it and starts the manager's download, whose
 * FileCallback drives the progress bar, the retry text, dismissal and the call to install. Forced
 * updates make the dialog uncancellable, leave out the later option and keep the dialog open after
 * download so the package can be installed again. The static isShow flag is set in onStart and
 * cleared in onDismiss.
 */
package com.vector.update_app;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;

/**
 * 更新对话框：新版本号、更新内容、更新按钮；强制更新时不能关闭。点击更新后下载并显示进度，下载完成打开安装页
 */
public class UpdateDialogFragment extends DialogFragment {

    /**
     * 对话框是否正在显示；启动页据此暂停跳转
     */
    public static boolean isShow = false;

    private static final String KEY_BEAN = "update_app_bean";
    private static final String KEY_THEME_COLOR = "theme_color";
    private static final String KEY_HIDE_ON_DOWNLOADING = "hide_on_downloading";
    /**
     * Used when the stored colour is 0, which is also the value a builder with no colour set
     * passes.
     */
    private static final int DEFAULT_THEME_COLOR = 0xFFE94339;

    private UpdateAppManager mUpdateAppManager;
    private UpdateAppBean mUpdateApp;
    private Button mUpdateButton;
    private ProgressBar mProgressBar;
    private TextView mIgnoreView;

    /**
     * Arguments survive recreation, unlike the manager set afterwards through setUpdateAppManager.
     */
    static UpdateDialogFragment newInstance(UpdateAppBean bean, int themeColor, boolean hideOnDownloading) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BEAN, bean);
        args.putInt(KEY_THEME_COLOR, themeColor);
        args.putBoolean(KEY_HIDE_ON_DOWNLOADING, hideOnDownloading);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    void setUpdateAppManager(UpdateAppManager updateAppManager) {
        mUpdateAppManager = updateAppManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bean leaves the dialog cancellable and shows empty version and log text.
        mUpdateApp = (UpdateAppBean) requireArguments().getSerializable(KEY_BEAN);
        // 强制更新时不能取消
        setCancelable(mUpdateApp == null || !mUpdateApp.isConstraint());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sizes are given in dp and converted. At density 2.0 the padding is 40 px, the log area
        // 320 px high and the button corners 8 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        int themeColor = requireArguments().getInt(KEY_THEME_COLOR);
        if (themeColor == 0) {
            themeColor = DEFAULT_THEME_COLOR;
        }

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(requireContext());
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setText("是否升级到" + (mUpdateApp == null ? "" : mUpdateApp.getNewVersion()) + "版本？");
        root.addView(title);

        ScrollView scrollView = new ScrollView(requireContext());
        TextView content = new TextView(requireContext());
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, padding / 2, 0, padding / 2);
        content.setText(mUpdateApp == null ? "" : mUpdateApp.getUpdateLog());
        scrollView.addView(content);
        // The fixed height keeps a long log scrolling inside the dialog instead of pushing the
        // button off screen.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * density)));

        // Hidden until the download's onBefore. A max of 100 matches the scaled progress value.
        mProgressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        root.addView(mProgressBar);

        mUpdateButton = new Button(requireContext());
        String buttonText = mUpdateApp == null ? null : mUpdateApp.getUpdateButtonText();
        // An empty or missing button text falls back to the default label.
        mUpdateButton.setText(TextUtils.isEmpty(buttonText) ? "升级" : buttonText);
        mUpdateButton.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(themeColor);
        background.setCornerRadius(4 * density);
        mUpdateButton.setBackground(background);
        mUpdateButton.setOnClickListener(v -> startDownload());
        root.addView(mUpdateButton);

        // The later option exists only for non-forced updates, so mIgnoreView stays null when
        // constraint is set.
        if (mUpdateApp != null && !mUpdateApp.isConstraint()) {
            mIgnoreView = new TextView(requireContext());
            mIgnoreView.setText("以后再说");
            mIgnoreView.setGravity(Gravity.CENTER);
            mIgnoreView.setPadding(0, padding / 2, 0, 0);
            mIgnoreView.setTextColor(Color.GRAY);
            mIgnoreView.setOnClickListener(v -> {
                // 选择以后再说的版本，下次检查时不再提示（promptEveryTime 为 true 时除外）
                UpdateAppManager.ignoreVersion(requireContext(), mUpdateApp.getNewVersion());
                dismissAllowingStateLoss();
            });
            root.addView(mIgnoreView);
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        isShow = true;
        // 进程重建后没有 UpdateAppManager，无法下载，直接关闭
        if (mUpdateAppManager == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShow = false;
        super.onDismiss(dialog);
    }

    private void startDownload() {
        if (mUpdateAppManager == null) {
            return;
        }
        // Disabled so a second tap can't start another download while one runs; onError enables it
        // again.
        mUpdateButton.setEnabled(false);
        if (mIgnoreView != null) {
            mIgnoreView.setVisibility(View.GONE);
        }
        final boolean hideOnDownloading = requireArguments().getBoolean(KEY_HIDE_ON_DOWNLOADING);
        // The application context outlives the dialog, so install still works after dismissal. It
        // also makes install add FLAG_ACTIVITY_NEW_TASK.
        final android.content.Context appContext = requireContext().getApplicationContext();
        mUpdateAppManager.download(new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                // Closing early is allowed only for non-forced updates. A forced update always
                // shows the progress bar instead.
                if (hideOnDownloading && (mUpdateApp == null || !mUpdateApp.isConstraint())) {
                    dismissAllowingStateLoss();
                } else if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (mProgressBar != null) {
                    // Scales the 0..1 fraction to the bar's 0..100 range; for example, 0.456 gives
                    // 46.
                    mProgressBar.setProgress(Math.round(progress * 100));
                }
            }

            @Override
            public void onError(String error) {
                // isAdded skips the UI reset when the failure arrives after the dialog has closed,
                // for example after it hid itself at onBefore.
                if (mUpdateButton != null && isAdded()) {
                    mUpdateButton.setEnabled(true);
                    mUpdateButton.setText("下载失败，点击重试");
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(File file) {
                // Non-forced updates close the dialog, while forced ones keep it and rewire the
                // button to install.
                if (mUpdateApp == null || !mUpdateApp.isConstraint()) {
                    dismissAllowingStateLoss();
                } else if (mUpdateButton != null) {
                    // 强制更新：对话框保留，可再次点击安装
                    mUpdateButton.setEnabled(true);
                    mUpdateButton.setText("安装");
                    mUpdateButton.setOnClickListener(v -> UpdateAppManager.install(appContext, file));
                }
                // Runs on both branches, so installation starts at once even when the button is
                // also rewired to install again.
                UpdateAppManager.install(appContext, file);
            }
        });
    }
}
