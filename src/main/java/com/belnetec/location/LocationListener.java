/*
 * Base class for location callbacks whose registration in LocationManager follows a lifecycle
 * owner: bindObserver attaches it, onStart adds it to the owner's bucket and onDestroy removes it.
 * Subclasses implement onLocationChange, which receives null on failure, while onStatusUpdate is
 * optional.
 */
package com.belnetec.location;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;

public abstract class LocationListener implements  DefaultLifecycleObserver {

    /**
     * Off the main thread, registration is posted through UIHandler; a null owner leaves the
     * listener unregistered.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner){
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(LocationListener.this);
                    }
                });
            }

        }
    }

    protected abstract void onLocationChange(LocationInfo locationInfo, int code, String reason);

    public void onStatusUpdate(String name, int status, String desc){};

    @Override
    public void onStart(LifecycleOwner owner) {
        // LocationManager skips duplicates, so onStart repeating across stop and start cycles
        // keeps a single entry.
        LocationManager.getInstance().addLocationListener(owner, this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LocationManager.getInstance().removeLocationListener(owner, this);
    }
}
