/*
 * Pages and this view model talk in one direction: the view model publishes to the SingleLiveEvent
 * fields of a lazily created UIChangeLiveData, and the page observes them and acts. Until the page
 * calls injectLifecycleProvider, getLifecycleModel and getLifecycleOwner return null, and
 * RxHelper.lifecycle treats a null model as binding nothing. All publishing goes through one
 * helper that chooses setValue or postValue by the current thread.
 */
package com.belnetec.devpkg.lifecycle;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.LifecycleModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Base view model of the MVVM pages. It asks its page, through the one-off events of {@link #getUC()},
 * to show or dismiss the loading dialog and to show toasts, and it carries the page's lifecycle
 * (injected by the page) so that requests started here end with the page.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * Null until getUC first runs. Every publish goes through getUC, so the publish helpers never
     * see it null.
     */
    private UIChangeLiveData uc;
    /**
     * Held weakly, so a view model that outlives a destroyed page does not keep that page in
     * memory; get() may then return null.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwner;
    /**
     * Held strongly, unlike the owner; RxHelper's lifecycle transformers bind streams to it.
     */
    private LifecycleModel<?> mLifecycleModel;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called by the page that owns this view model when it creates it. The owner is held weakly; this
     * view model observes its lifecycle.
     */
    public void injectLifecycleProvider(LifecycleOwner lifecycleOwner, LifecycleModel<?> lifecycleModel) {
        // Each call replaces both references. A null owner still resets the weak reference, so
        // getLifecycleOwner then returns null.
        mLifecycleOwner = new WeakReference<>(lifecycleOwner);
        mLifecycleModel = lifecycleModel;
        if (lifecycleOwner != null) {
            // The page's lifecycle reaches this view model's onCreate/onDestroy hooks.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * The page's lifecycle model, or null before a page injected one.
     */
    public LifecycleModel<?> getLifecycleModel() {
        return mLifecycleModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        // Null before injection, and also once the owner has been garbage collected.
        return mLifecycleOwner == null ? null : mLifecycleOwner.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialogView(IDialog dialog) {
        // Takes any IDialog; for example, DialogConfig.create().cancelable(false) gives a dialog
        // that the back key does not close.
        publish(getUC().showDialogEvent, dialog);
    }

    public void dismissDialogView() {
        // A Void event, so null is its only value; the pending flag, not the value, triggers
        // delivery.
        publish(getUC().dismissDialogEvent, null);
    }

    public void showToast(String message) {
        // Toasts published off the main thread may collapse into the last one before it runs,
        // because postValue keeps only the newest value.
        publish(getUC().showToastEvent, message);
    }

    /**
     * Requests come back on any thread; events set off the main thread are posted to it.
     */
    private static <T> void publish(SingleLiveEvent<T> event, T value) {
        // LiveData's setValue throws when called off the main thread, so other threads must post;
        // a posted event arrives after the main thread's current work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events a page observes to act for its view model.
     */
    public static final class UIChangeLiveData {
        /**
         * Within this class, only the dialog events and the text-toast event are published; the
         * others are reachable only through their getters.
         */
        private final SingleLiveEvent<IDialog> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> showToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> showResToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> cancelToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Parameters> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Parameters> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Boolean> visibleToUserEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<IDialog> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent;
        }

        public SingleLiveEvent<Integer> getShowResToastEvent() {
            return showResToastEvent;
        }

        public SingleLiveEvent<Void> getCancelToastEvent() {
            return cancelToastEvent;
        }

        public SingleLiveEvent<Parameters> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Parameters> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<Boolean> getVisibleToUserEvent() {
            return visibleToUserEvent;
        }
    }

    /**
     * Arguments of a navigation event, read by the keys of {@link ParameterField}.
     */
    public static final class Parameters {
        /**
         * A HashMap, so a second put under the same key replaces the first value.
         */
        private final Map<String, Object> values = new HashMap<>();

        public Parameters put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            // Unchecked cast: asking for the wrong type fails with ClassCastException where the
            // caller uses the result, not here. A missing key gives null.
            return (T) values.get(key);
        }
    }

    /**
     * Keys for Parameters. Each value equals its constant's name, so the constant and that literal
     * string read the same entry.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
        public static final String LAUNCH = "LAUNCH";
    }

    /**
     * The loading dialog a view model asks for: cancelable by back and by an outside touch unless
     * turned off, with no message by default.
     */
    public static class DialogConfig implements IDialog {
        private boolean cancelable = true;
        private boolean cancelableOutside = true;

        public static DialogConfig create() {
            return new DialogConfig();
        }

        /**
         * The setters return this, so calls chain, as in
         * create().cancelable(false).cancelableOutside(false).
         */
        public DialogConfig cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig cancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        @Override
        public String getShowMessage() {
            // Null means no message text; a subclass can override this to show one.
            return null;
        }

        @Override
        public boolean isCancelable() {
            return cancelable;
        }

        @Override
        public boolean isCancelableOutside() {
            return cancelableOutside;
        }
    }
}
