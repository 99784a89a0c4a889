/*
 * Feeds fragment callbacks into an RxJava BehaviorSubject. Each lifecycle override pushes the
 * matching FragmentEvent, and lifecycle(), bindUntilEvent and bindToLifecycle expose that subject
 * to RxLifecycle. A bound stream then ends at a chosen event or at the closing event that matches
 * its start. Opening events are sent after super returns. registerForActivityResult keeps the
 * launcher that ILauncher's default creates, and getActivityResultLauncher returns it, or null
 * before registration.
 */
package com.belnetec.devpkg.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Bottom sheet dialog fragment that reports its lifecycle as FragmentEvents, so streams can be
 * bound to it, and holds the activity-result launcher it registers.
 */
public abstract class RxBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements LifecycleProvider<FragmentEvent>, ILauncher {

    /**
     * A BehaviorSubject replays the latest event to new subscribers. A stream bound after onResume
     * therefore still learns that the fragment is resumed.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null until registerForActivityResult runs; each later call replaces it.
     */
    protected ActivityResultLauncher<Intent> launcherResult;

    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(@NonNull ActivityResultCaller caller,
                                                                    @NonNull SmartStartActivityForResult<Intent, ActivityResult> contract,
                                                                    @NonNull SmartActivityResultCallback<ActivityResult> callback) {
        // Builds the launcher through the interface default, then stores it so
        // getActivityResultLauncher can return it later.
        launcherResult = ILauncher.super.registerForActivityResult(caller, contract, callback);
        return launcherResult;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and emit
        // their own.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The bound stream ends the moment the given event is emitted, whatever event came before.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends the stream at the event that closes the latest one seen. For example,
        // binding after CREATE_VIEW ends it at DESTROY_VIEW, and binding after RESUME ends it at
        // PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // ATTACH is sent after super returns, so subscribers see it only once the fragment is
        // attached.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW comes from onViewCreated, so the view already exists when streams bound to
        // it start.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // RESUME is the last opening event; streams bound to the lifecycle after this point end at
        // PAUSE.
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    // The closing events are sent before the fragment goes down, so bound streams end first.
    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        // DETACH is the final event. The subject is never completed, so a subscriber with no
        // matching closing event keeps its subscription.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
