/*
 * Starts test activities and fragments built on BaseMvvmActivity and BaseMvvmFragment under
 * Robolectric and checks how their view model is wired in. The tests cover which class is created
 * when a subclass gives no type arguments, that requests composed with the view model's lifecycle
 * complete when the page is destroyed, and that a dialog request reaches the page or fragment
 * once. Each test drives the lifecycle through an ActivityController and destroys the page at the
 * end.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.entity.DataBindingConfig;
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
     * Public and static with an Application constructor, so it can be created by reflection
     * without an enclosing test instance.
     */
    public static class PageViewModel extends BaseViewModel {
        public PageViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class Page extends BaseMvvmActivity<ViewDataBinding, PageViewModel> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so that it applies when the base
            // class sets up the page.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    public static class Part extends BaseMvvmFragment<ViewDataBinding, PageViewModel> {
        final List<IDialog> shown = new ArrayList<>();

        @Override
        protected DataBindingConfig getDataBindingConfig() {
            return null;
        }

        @Override
        protected View onCreateLazyView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        protected void showDialogView(IDialog dialog) {
            // Records each dialog instead of showing it, so a test can count deliveries.
            shown.add(dialog);
        }
    }

    /** A page and a part built on another one, with no type arguments of their own. */
    public static class SubPage extends Page {
    }

    /**
     * Its view model class can only come from Part's type arguments, since SubPart declares none.
     */
    public static class SubPart extends Part {
    }

    @Test
    public void pageAndPartBuiltOnAnotherGetTheirBasesViewModel() {
        ActivityController<SubPage> controller = Robolectric.buildActivity(SubPage.class).setup();
        SubPage page = controller.get();
        assertEquals(PageViewModel.class, page.getViewModel().getClass());
        SubPart part = new SubPart();
        // commitNow attaches the part synchronously, so its view model exists when it is read on
        // the next line.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, part).commitNow();
        assertEquals(PageViewModel.class, part.getViewModel().getClass());
        controller.pause().stop().destroy();
    }

    @Test
    public void viewModelRequestsEndWithThePage() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        PageViewModel viewModel = page.getViewModel();
        // The page itself is the lifecycle owner handed to the view model.
        assertSame(page, viewModel.getLifecycleOwner());

        // Observable.never neither emits nor completes, so any completion can only come from the
        // lifecycle transformer.
        TestObserver<Object> request = Observable.never()
                .compose(RxHelper.lifecycle(viewModel.getLifecycleModel()))
                .test();
        request.assertNotComplete();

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
            // join makes sure the request has been made before the main looper is run.
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs the work queued on the main thread, where the event observer is called.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown.size());
        assertFalse(shown.get(0).isCancelable());
        // cancelableOutside stays true although cancelable was set to false.
        assertTrue(shown.get(0).isCancelableOutside());

        // An observer that comes later, as after a rotation, does not show it again.
        List<IDialog> late = new ArrayList<>();
        page.getViewModel().getUC().getShowDialogEvent().observe(page, late::add);
        shadowOf(Looper.getMainLooper()).idle();
        // A late observer receives nothing, so the event is used up by its first delivery.
        assertTrue(late.isEmpty());
        controller.pause().stop().destroy();
    }

    /** A part of the page comes back from the back stack with a new view: its view model still reaches it. */
    @Test
    public void loadingDialogRequestReachesAPartBackFromTheBackStack() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        Part part = new Part();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, part).commitNow();
        // Replacing the part with an empty fragment on the back stack removes its view; popping
        // brings the part back with a new one.
        page.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        // The commit is asynchronous, so the pending transactions are run before the pop.
        page.getSupportFragmentManager().executePendingTransactions();
        page.getSupportFragmentManager().popBackStackImmediate();

        part.getViewModel().showDialogView(BaseViewModel.DialogConfig.create());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one delivery to the returned part: not zero, and not one for each view it has
        // had.
        assertEquals(1, part.shown.size());
        controller.pause().stop().destroy();
    }
}
