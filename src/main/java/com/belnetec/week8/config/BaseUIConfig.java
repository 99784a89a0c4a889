/*
 * Provides the base for auth-page UI configurators built around a PhoneNumberAuthHelper: a
 * subclass supplies configAuthPage, and init picks the subclass from a screen index. The activity
 * is held weakly while the application context is kept strongly, so a config that outlives its
 * activity does not keep that activity alive.
 */
package com.belnetec.week8.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.lang.ref.WeakReference;

public abstract class BaseUIConfig {

    private WeakReference<Activity> activityWeakReference;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public int mScreenWidthDp;//屏幕宽度
    public int mScreenHeightDp;//屏幕高度

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        activityWeakReference = new WeakReference<>(activity);
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public Activity getActivity() {
        // Returns null once the activity has been collected, so every caller must check before
        // use.
        return activityWeakReference != null ? activityWeakReference.get() : null;
    }

    public abstract void configAuthPage();

    public void onResume() {
    }

    /**
     * Screen values 0 through 6 all yield a CustomXmlConfig; any other value returns null, so
     * callers must check before calling configAuthPage.
     */
    public static BaseUIConfig init(int screen, Activity activity, PhoneNumberAuthHelper authHelper) {
        BaseUIConfig config = null;
        switch (screen) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                config = new CustomXmlConfig(activity, authHelper);
                break;
        }

        return config;
    }
}
