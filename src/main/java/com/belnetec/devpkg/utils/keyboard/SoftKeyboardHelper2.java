/*
 * Keeps one KeyboardHeightProvider per Activity in a process-wide singleton and routes height
 * queries, observer registration and start-up to the provider of the given Activity. attach
 * creates the provider, start launches it through a view of that Activity, and remove closes it
 * and drops it from the map. For an Activity that is not attached, the calls do nothing, and the
 * height query returns 0.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnetec.devpkg.utils.DensityUtil;

import java.util.HashMap;

public class SoftKeyboardHelper2 {

    public static int getDefaultPortraitHeight(Context context) {
        // Fallback height of 321 dp in portrait, converted to pixels for this context.
        return DensityUtil.dip2px(context, 321.0F);
    }

    public static int getDefaultLandScapeHeight(Context context) {
        return DensityUtil.dip2px(context, 223.0F);
    }
    /**
     * The holder class is loaded on the first getInstance call, so the JVM's class initialization
     * creates the single instance lazily, once.
     */
    private static class Holder {
        private static final SoftKeyboardHelper2 mSoftKeyboardHelper = new SoftKeyboardHelper2();
    }

    public static SoftKeyboardHelper2 getInstance() {
        return Holder.mSoftKeyboardHelper;
    }

    /**
     * The map holds the Activity references until remove is called, so each attached Activity
     * stays referenced until it is removed.
     */
    private final HashMap<Activity,KeyboardHeightProvider> activities = new HashMap<>();

    private SoftKeyboardHelper2() {
    }

    public void attach(Activity activity) {
        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        // Attaching twice keeps the first provider.
        if(keyboardHeightProvider == null){
            init(activity);
        }
    }

    public int getKeyBoardHeight(Activity activity){
        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        if(keyboardHeightProvider != null){
            return keyboardHeightProvider.getKeyboardHeight();
        }
        return 0;
    }

    public void remove(Activity activity){
        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        if(keyboardHeightProvider!=null){
            keyboardHeightProvider.close();
            activities.remove(activity);
        }
    }

    private void init(Activity activity) {
        KeyboardHeightProvider keyboardHeightProvider = new KeyboardHeightProvider(activity);
        activities.put(activity,keyboardHeightProvider);
    }

    public void addSoftKeyboardChangedListener(Activity activity, KeyboardHeightObserver keyboardHeightObserver){
        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        if(keyboardHeightProvider!=null){
            keyboardHeightProvider.addKeyboardHeightObserver(keyboardHeightObserver);
        }
    }

    public void removeSoftKeyboardChangedListener(Activity activity, KeyboardHeightObserver keyboardHeightObserver){
        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        if(keyboardHeightProvider!=null){
            keyboardHeightProvider.removeKeyboardHeightObserver(keyboardHeightObserver);
        }
    }

    public void start(View view) {
        Activity activity = null;
        // Only a view whose context is the Activity itself resolves; a null view, or one whose
        // context is a wrapper, finds no provider and nothing starts.
        if(view!=null && view.getContext() instanceof Activity){
            activity = (Activity)view.getContext();
        }

        KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
        if(keyboardHeightProvider!=null){
            // Start is posted to the view's message queue rather than run at once, so it runs
            // later on the UI thread.
            view.post(new Runnable() {
                @Override
                public void run() {
                    keyboardHeightProvider.start();
                }
            });
        }
    }
}
