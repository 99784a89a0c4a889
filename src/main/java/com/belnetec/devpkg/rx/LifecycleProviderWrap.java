/*
 * Turns androidx lifecycle callbacks of an activity or fragment into a stream of UIEvent values,
 * and offers RxLifecycle transformers bound to that stream. Each constructor registers the
 * instance as a lifecycle observer through UIHandler.runOnUiThread. The observer callbacks then
 * push events into a BehaviorSubject, which lifecycle(), bindUntilEvent and bindToLifecycle all
 * read. Because androidx replays the events up to the owner's current state when an observer is
 * added, a late registration still catches up.
 */
package com.belnetec.devpkg.rx;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.OutsideLifecycleException;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * des: activity生命周期委托
 */
public class LifecycleProviderWrap  implements DefaultLifecycleObserver, LifecycleProvider<UIEvent> {

    /**
     * BehaviorSubject keeps the latest event, so a new subscriber first sees the current stage; it
     * holds no value until the first callback arrives.
     */
    @NonNull
    private final BehaviorSubject<UIEvent> lifecycleSubject;

    /**
     * A non-null fragment wins over the activity. An activity that is not a ComponentActivity, or
     * two null arguments, registers nothing, so no events are ever emitted.
     */
    public LifecycleProviderWrap(Activity activity, Fragment fragment) {
        this.lifecycleSubject = BehaviorSubject.create();
        if(fragment != null){
            UIHandler.getInstance().runOnUiThread(() -> {
                fragment.getLifecycle().addObserver(LifecycleProviderWrap.this);
            });
        }
        else if(activity instanceof ComponentActivity){
            UIHandler.getInstance().runOnUiThread(()->{
                ((ComponentActivity)activity).getLifecycle().addObserver(LifecycleProviderWrap.this);
            });
        }

    }


    public LifecycleProviderWrap(ComponentActivity activity) {
        this.lifecycleSubject = BehaviorSubject.create();
        if(activity != null){
            UIHandler.getInstance().runOnUiThread(()->{
                activity.getLifecycle().addObserver(LifecycleProviderWrap.this);
            });
        }
    }

    public LifecycleProviderWrap(Fragment fragment) {
        this.lifecycleSubject = BehaviorSubject.create();
        if(fragment != null){
            UIHandler.getInstance().runOnUiThread(() -> {
                fragment.getLifecycle().addObserver(LifecycleProviderWrap.this);
            });
        }

    }

    @NonNull
    @Override
    @CheckResult
    public Observable<UIEvent> lifecycle() {
        // hide() keeps callers from casting back to the subject and emitting events themselves.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull UIEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Maps the latest event to the one that ends the binding: a stream bound after RESUME
        // completes at PAUSE, and one bound after CREATE completes at DESTROY. Binding after
        // DESTROY fails with OutsideLifecycleException.
        return RxLifecycle.bind(lifecycleSubject, new Function<UIEvent, UIEvent>() {
            @Override
            public UIEvent apply(UIEvent event) throws Throwable {
                switch (event) {
                    case CREATE:
                        return UIEvent.DESTROY;
                    case START:
                        return UIEvent.STOP;
                    case RESUME:
                        return UIEvent.PAUSE;
                    case PAUSE:
                        return UIEvent.STOP;
                    case STOP:
                        return UIEvent.DESTROY;
                    case DESTROY:
                        throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
                    default:
                        throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
                }
            }
        });
    }


    /**
     * Each callback emits exactly one event, in the order the androidx lifecycle delivers them.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.CREATE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.DESTROY);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.PAUSE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.RESUME);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.START);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(UIEvent.STOP);
    }
}
