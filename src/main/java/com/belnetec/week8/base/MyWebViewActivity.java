/*
 * Hosts web pages that can call back into the app through a JavaScript bridge. startH5Activity
 * opens this screen with the page address in the "URL" extra and its title in "url_title".
 * getJavaInterface gives each page a MyJavaInterface, whose methods open native screens for poster
 * sharing, withdrawal or the customer-service route.
 */
package com.belnetec.week8.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.webview.AndroidInterface;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.wallet.ui.withdraw.WithdrawActivity;

public class MyWebViewActivity extends H5WebViewActivity {

    public static void startH5Activity(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("url_title", title);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, throws unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that
        // case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected MyJavaInterface getJavaInterface() {
        return new MyJavaInterface(this);
    }

    public class MyJavaInterface extends AndroidInterface {

        public MyJavaInterface(Context context) {
            super(context);
        }

        @JavascriptInterface
        @Override
        public void postersShare() {
            // The click is reported with the current time in milliseconds, as a string, before the
            // poster screen opens.
            ReportUtil.onEventObject(MyWebViewActivity.this, "click_invite_friends", String.valueOf(System.currentTimeMillis())) ;
            MyWebViewActivity.this.startActivity(SharePosterActivity.class) ;
        }

        @JavascriptInterface
        public void wdrawEarn() {
            // Opens the withdrawal screen from the hosting activity with no extras and no launch
            // options.
            ActivityCompat.startActivity(MyWebViewActivity.this, new Intent(MyWebViewActivity.this, WithdrawActivity.class), null) ;
        }

        /**
         * The page calls this to reach customer service, through TransparentActivity.
         */
        @JavascriptInterface
        public void chatKf() {
            Bundle bundle = new Bundle();
            bundle.putString(TransparentActivity.TYPE, TransparentActivity.START_CUSTOM);
            LaunchManager.startActivity(MyWebViewActivity.this, TransparentActivity.class, bundle);
        }
    }
}
