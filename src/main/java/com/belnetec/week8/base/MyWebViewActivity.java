package com.belnetec.week8.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import com.belnetec.common.webview.AndroidInterface;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.week8.ui.mine.wallet.withdraw.WithdrawActivity;
import com.belnetec.week8.ui.share.SharePosterActivity;
import com.belnetec.week8.utils.ReportUtil;
import com.just.agentweb.AgentWeb;

public class MyWebViewActivity extends H5WebViewActivity {

    /**
     * The page URL and title travel as the "URL" and "url_title" extras, which H5WebViewActivity
     * reads.
     */
    public static void startH5Activity(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("url_title", title);
        // A context that is not an Activity has no task to join, so starting from one needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected MyJavaInterface getJavaInterface() {
        return new MyJavaInterface(mAgentWeb, this);
    }

    /**
     * This is an inner class so the page's JavaScript calls can start screens from this activity.
     */
    public class MyJavaInterface extends AndroidInterface {

        public MyJavaInterface(AgentWeb agent, Context context) {
            super(agent, context);
        }

        /**
         * The page calls this through the JavaScript bridge. It logs the invite event and then
         * opens the poster screen.
         */
        @JavascriptInterface
        @Override
        public void postersShare() {
            ReportUtil.onEventObject(MyWebViewActivity.this, "click_invite_friends", System.currentTimeMillis()) ;
            MyWebViewActivity.this.startActivity(SharePosterActivity.class) ;
        }

        /**
         * The page calls this to open the withdraw screen from this activity.
         */
        @JavascriptInterface
        public void wdrawEarn() {
            ActivityCompat.startActivity(MyWebViewActivity.this, new Intent(MyWebViewActivity.this, WithdrawActivity.class), null) ;
        }
    }
}
