/*
 * Drives a minimal BaseMvvmActivity through Robolectric's ActivityController to check that the
 * page creates its view model and that the view model works within the page's lifecycle. One test
 * ties a stream to the view model's lifecycle model and expects it to complete when the page is
 * destroyed. The other posts a dialog request from a background thread and expects a single
 * delivery on the main looper, which an observer that registers later does not get.
 */
package com.belnetec.devpkg.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

/** A page creates its view model, which then acts within the page's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class BaseMvvmActivityTest {

    /**
     * Adds nothing to BaseViewModel, so the tests see only the base behaviour. The constructor
     * passes the application through.
     */
    public static class PageViewModel extends BaseViewModel {
        public PageViewModel(@NonNull Application application) {
            super(application);
        }
    }

    /**
     * Uses the plain ViewDataBinding type with the test's own view model.
     */
    public static class Page extends BaseMvvmActivity<ViewDataBinding, PageViewModel> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is already in place while the base
            // class creates the page.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void viewModelRequestsEndWithThePage() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        PageViewModel viewModel = page.getViewModel();
        assertSame(page, viewModel.getLifecycleOwner());

        // Observable.never does not end by itself, so any completion can only come from
        // RxHelper.lifecycle reacting to the page's end.
        TestObserver<Object> request = Observable.never()
                .compose(RxHelper.lifecycle(viewModel.getLifecycleModel()))
                .test();
        request.assertNotComplete();

        // Destroys the page through the full pause, stop, destroy sequence. Completion is expected
        // only after this call.
        controller.pause().stop().destroy();
        request.assertComplete();
    }

    @Test
    public void loadingDialogRequestReachesThePageOnce() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        List<IDialog> shown = new ArrayList<>();
        page.getViewModel().getUC().getShowDialogEvent().observe(page, shown::add);

        // Requests come back on background threads.
        Thread worker = new Thread(() -> page.getViewModel()
                .showDialogView(BaseViewModel.DialogConfig.create().cancelable(false)));
        worker.start();
        try {
            // Joining makes sure the request was posted before the main looper is run below.
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Delivery to the observer happens on the paused main looper. idle runs it, so the list is
        // filled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown.size());
        assertFalse(shown.get(0).isCancelable());
        // Only cancelable was set to false. The outside-touch flag is expected to stay at its true
        // default.
        assertTrue(shown.get(0).isCancelableOutside());

        // An observer that comes later, as after a rotation, does not show it again.
        List<IDialog> late = new ArrayList<>();
        page.getViewModel().getUC().getShowDialogEvent().observe(page, late::add);
        // The looper is run again, so any replay to the late observer would have arrived before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.isEmpty());
        controller.pause().stop().destroy();
    }
}
