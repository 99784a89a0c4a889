/*
 * Turns the layout changes seen by OnKGlobalLayoutListener into keyboard shown/hidden events. The
 * constructor ties that listener to a KeyboardPopupWindow, start() begins measuring, and each
 * state change passes through onSoftKeyboardStateChanged to the registered observers. close()
 * drops all observers before closing the window, so nothing reaches them afterwards.
 * keyboardHeight keeps the last height seen while the keyboard showed.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;
import com.belnetec.devpkg.utils.keyboard.listener.OnKGlobalLayoutListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the soft keyboard of an activity with an invisible KeyboardPopupWindow and tells the
 * observers when it shows or hides. It measures from start() until close().
 */
public class KeyboardHeightProvider implements KeyboardListener {

    private final KeyboardPopupWindow popupWindow;
    private final List<KeyboardHeightObserver> observers = new ArrayList<>();
    private int keyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        // Activities that are not LifecycleOwners pass null to the listener.
        LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        popupWindow = new KeyboardPopupWindow(activity, new OnKGlobalLayoutListener(owner, this));
    }

    public void start() {
        popupWindow.start();
    }

    public void close() {
        observers.clear();
        popupWindow.close();
    }

    /**
     * The height of the keyboard when it last showed, 0 before it showed.
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void addKeyboardHeightObserver(KeyboardHeightObserver observer) {
        // Nulls and duplicates are ignored, so each observer is called at most once per change.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeKeyboardHeightObserver(KeyboardHeightObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onSoftKeyboardStateChanged(boolean shown, KeyboardInfo keyboardInfo) {
        // A hide event, or a shown event with height 0, keeps the earlier value, which is why
        // getKeyboardHeight still answers after the keyboard closes.
        if (shown && keyboardInfo.getHeight() > 0) {
            keyboardHeight = keyboardInfo.getHeight();
        }
        // Iterates over a copy, so an observer may remove itself (or others) inside the callback
        // without a ConcurrentModificationException.
        for (KeyboardHeightObserver observer : new ArrayList<>(observers)) {
            // Observers get the event's own height even on hide, not the remembered
            // keyboardHeight.
            observer.onSoftKeyboardStateChanged(shown, keyboardInfo.getHeight(), keyboardInfo.getOrientation());
        }
    }

    /**
     * Animation callbacks are received but not passed on to observers.
     */
    @Override
    public void onKeyBoardAnimEnd(boolean isShowing, KeyboardInfo keyboardInfo) {
    }

    @Override
    public void onKeyBoardAnimStart(boolean isShowing, int keyboardHeight, int diffHeight) {
    }
}
