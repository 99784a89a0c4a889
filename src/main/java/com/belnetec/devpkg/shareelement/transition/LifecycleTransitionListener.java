/*
 * Transition listener that removes itself from an Activity's shared element transition listeners
 * once that Activity is destroyed. The constructor stores which side it serves and registers the
 * listener as a lifecycle observer. onDestroy then asks YcShareElement to drop it from the enter
 * list, the exit list or both. The five transition callbacks are empty here, so subclasses
 * override only those they need.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.app.Activity;
import android.transition.Transition;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.utils.UIHandler;

public class LifecycleTransitionListener implements Transition.TransitionListener, DefaultLifecycleObserver {

    // 0: enter, 1: exit, 2: both
    private int type;

    public LifecycleTransitionListener(int type, LifecycleOwner owner) {
        this.type = type;
        bindObserver(owner);
    }

    /**
     * Adds the observer directly on the main thread; from any other thread the registration is
     * posted through UIHandler, so it may happen after the constructor returns. A null owner is
     * skipped, and then onDestroy never fires.
     */
    public void bindObserver(final LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(LifecycleTransitionListener.this);
                    }
                });
            }
        }
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only Activity owners are handled; any other LifecycleOwner gets no removal.
        if(owner instanceof Activity){
            Activity activity = (Activity) owner;
            // A type other than 0, 1 or 2 removes nothing.
            if(type == 0){
                YcShareElement.removeSharedElementEnterTransitionListener(activity, this);
            }else if(type == 1){
                YcShareElement.removeSharedElementExitTransitionListener(activity, this);
            }else if(type == 2){
                YcShareElement.removeSharedElementEnterTransitionListener(activity, this);
                YcShareElement.removeSharedElementExitTransitionListener(activity, this);
            }
        }
    }
}
