package com.belnetec.common.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.common.R;
import com.belnetec.devpkg.utils.ToastUtils;

/**
 * Watches the network while at least one observed screen is started, and tells the user when the
 * connection is lost. Every activity adds it as an observer of its lifecycle.
 */
public class NetworkStateManager implements DefaultLifecycleObserver {

    private static volatile NetworkStateManager sInstance;

    private int startedCount;

    private ConnectivityManager connectivityManager;

    private Context appContext;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLost(@NonNull Network network) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Another network (e.g. mobile data after Wi-Fi) may already have taken over.
                    if (startedCount > 0 && connectivityManager.getActiveNetwork() == null) {
                        ToastUtils.show(appContext, true, appContext.getString(R.string.no_network));
                    }
                }
            });
        }
    };

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkStateManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkStateManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!(owner instanceof Context)) {
            return;
        }
        if (startedCount++ == 0) {
            appContext = ((Context) owner).getApplicationContext();
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (!(owner instanceof Context) || startedCount == 0) {
            return;
        }
        if (--startedCount == 0 && connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
}
