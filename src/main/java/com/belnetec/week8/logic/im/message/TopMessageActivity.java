/*
 * Screen that sends the user to get the app, given an optional download URL. The URL is read from
 * the intent before the view is built. Tapping the market button opens it in the in-app web view,
 * or, when it is empty or missing, opens the store page for this app's own package through
 * shareAppShop.
 */
package com.belnetec.week8.logic.im.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityTopMessageBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TopMessageActivity extends BaseWeek8Activity<ActivityTopMessageBinding, Week8ViewModel> {
    /**
     * Intent extra key holding the download URL; it may be absent.
     */
    public static final String DOWNLOAD_URL = "download_url";
    private String downloadUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_top_message);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        downloadUrl = getIntent().getStringExtra(DOWNLOAD_URL);
    }
    /**
     * 视图初始化
     */
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Clicks are throttled to one per second, so repeated taps do not open several pages.
        RxView.clicks(mBinding.btGotoMarket)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if(!TextUtils.isEmpty(downloadUrl)){
                    H5WebViewActivity.Companion.startH5Activity(TopMessageActivity.this, null, downloadUrl, "");

                }else {
                    shareAppShop(TopMessageActivity.this, PackageUtils.getPackageName(TopMessageActivity.this));
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public static boolean shareAppShop(final Activity mActivity, String packageName) {
        boolean isSuccess = false;
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            isSuccess = true;
        } catch (Exception e) {

        }
        return isSuccess;
    }
}
