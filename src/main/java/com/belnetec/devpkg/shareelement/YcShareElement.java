/*
 * Static helpers run shared element transitions between two activities, and each step takes the
 * activity and an IShareElements source. Views are paired by transition name. The same names feed
 * the scene transition options at start and the enter and exit SharedElementCallbacks, which ask
 * the source for its elements again each time they map. The closing page's elements travel back in
 * the result Intent. The reentering page turns those extras into a ShareResultInfo and keeps it
 * per activity in a weak map. Every postpone must be matched by a later start, or the transition
 * never runs.
 */
package com.belnetec.devpkg.shareelement;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shared element transitions between a list page and a preview page.
 * <p>
 * The list page starts the preview with {@link #buildOptionsBundle}. The preview calls
 * {@link #setEnterTransitions} (postponing its enter transition until its image is ready, then
 * {@link #startPostponedEnterTransition}) and, when closing, {@link #finishAfterTransition}, which
 * hands back which element it shows. The list page receives that in onActivityReenter through
 * {@link #onActivityReenter}; the result stays available from {@link #getShareResult} until
 * {@link #removeShareResult}.
 */
public class YcShareElement {

    /**
     * These extras keys are package-visible, so finishAfterTransition and any code in this package
     * that reads the returned extras use the same names.
     */
    static final String KEY_SHARE_ELEMENTS = "key_share_elements";
    static final String KEY_SHARE_URL = "key_share_url";
    static final String KEY_SHARE_POSITION = "key_share_position";

    /**
     * The map is keyed weakly by activity, so a stored result disappears once its activity is
     * collected, even without removeShareResult.
     */
    private static final Map<Activity, ShareResultInfo> sShareResults = new WeakHashMap<>();

    /**
     * The options that pair the elements' views with the next page by transition name, or null
     * when no element has a named view. When the elements ask for the default exit callback, the
     * activity maps its shared elements to them on exit and on return.
     */
    @SuppressWarnings("unchecked")
    public static Bundle buildOptionsBundle(Activity activity, IShareElements<?> shareElements) {
        if (activity == null || shareElements == null) {
            return null;
        }
        List<androidx.core.util.Pair<View, String>> pairs = new ArrayList<>();
        ShareElementInfo<?>[] infos = shareElements.getShareElements();
        if (infos != null) {
            for (ShareElementInfo<?> info : infos) {
                // Elements without a view or a transition name are skipped and take no part in the
                // transition.
                if (info != null && info.getView() != null && info.getTransitionName() != null) {
                    pairs.add(androidx.core.util.Pair.create(info.getView(), info.getTransitionName()));
                }
            }
        }
        // The exit callback is installed only when at least one pair exists, because with none
        // there is no options bundle to pair it with.
        if (pairs.isEmpty()) {
            return null;
        }
        if (shareElements.defaultExitSharedElementCallback()) {
            // The callback asks shareElements again when mapping, so on return it maps the views
            // the source holds at that moment, not the ones paired at start. The callback keeps
            // activity and shareElements referenced for as long as the activity holds it.
            ActivityCompat.setExitSharedElementCallback(activity, new TransitionCallBack() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    mapSharedElements(activity, shareElements, names, sharedElements);
                }
            });
        }
        // makeSceneTransitionAnimation takes a varargs of Pair, so the list becomes an array. That
        // raw Pair array is why the unchecked warning is suppressed.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairs.toArray(new androidx.core.util.Pair[0])).toBundle();
    }

    /**
     * Prepares the entering page: when the elements ask for the default enter callback, the shared
     * elements are mapped to them; with {@code postpone} the enter transition waits for
     * {@link #startPostponedEnterTransition}.
     */
    public static void setEnterTransitions(Activity activity, IShareElements<?> shareElements, boolean postpone) {
        if (activity == null || shareElements == null) {
            return;
        }
        if (shareElements.defaultEnterSharedElementCallback()) {
            // This works like the exit callback above: names are remapped to whatever views the
            // source holds when the framework asks.
            ActivityCompat.setEnterSharedElementCallback(activity, new TransitionCallBack() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    mapSharedElements(activity, shareElements, names, sharedElements);
                }
            });
        }
        if (postpone) {
            // This must be matched by startPostponedEnterTransition once the shared views are
            // ready; until then the transition does not start.
            ActivityCompat.postponeEnterTransition(activity);
        }
    }

    public static void startPostponedEnterTransition(Activity activity) {
        if (activity != null) {
            ActivityCompat.startPostponedEnterTransition(activity);
        }
    }

    /**
     * Replaces the mapping by the elements' current views, keyed by their transition names.
     */
    public static void mapSharedElements(Activity activity, IShareElements<?> shareElements, List<String> names, Map<String, View> sharedElements) {
        // Both collections are cleared first, so the framework's own mapping is replaced rather
        // than merged. With no source or no elements, the transition runs with no shared elements.
        names.clear();
        sharedElements.clear();
        ShareElementInfo<?>[] infos = shareElements == null ? null : shareElements.getShareElements();
        if (infos == null) {
            return;
        }
        for (ShareElementInfo<?> info : infos) {
            if (info == null || info.getView() == null || info.getTransitionName() == null) {
                continue;
            }
            names.add(info.getTransitionName());
            // names and the map stay in step. A repeated transition name appears twice in names,
            // but the later view wins in the map.
            sharedElements.put(info.getTransitionName(), info.getView());
        }
    }

    /**
     * Sets the duration of the window's shared element transitions.
     */
    public static void setDuration(Window window, long duration) {
        if (window == null) {
            return;
        }
        // All four shared element transitions of the window get the same duration, so entering,
        // exiting, returning and reentering match. A transition the window lacks is simply
        // skipped.
        Transition[] transitions = {window.getSharedElementEnterTransition(), window.getSharedElementReturnTransition(),
                window.getSharedElementExitTransition(), window.getSharedElementReenterTransition()};
        for (Transition transition : transitions) {
            if (transition != null) {
                transition.setDuration(duration);
            }
        }
    }

    public static void addSharedElementEnterTransitionListener(Activity activity, Transition.TransitionListener listener) {
        // Only the shared element enter transition is touched. A null activity, transition or
        // listener makes this a no-op.
        Transition transition = activity == null ? null : activity.getWindow().getSharedElementEnterTransition();
        if (transition != null && listener != null) {
            transition.addListener(listener);
        }
    }

    public static void removeSharedElementEnterTransitionListener(Activity activity, Transition.TransitionListener listener) {
        Transition transition = activity == null ? null : activity.getWindow().getSharedElementEnterTransition();
        if (transition != null && listener != null) {
            transition.removeListener(listener);
        }
    }

    public static void removeSharedElementExitTransitionListener(Activity activity, Transition.TransitionListener listener) {
        // This mirrors the enter removal for the window's shared element exit transition.
        Transition transition = activity == null ? null : activity.getWindow().getSharedElementExitTransition();
        if (transition != null && listener != null) {
            transition.removeListener(listener);
        }
    }

    /**
     * Sets the page's result to the element it shows now (its transition name is the share url)
     * and the position, for the page below's onActivityReenter. Call before the activity's own
     * finishAfterTransition.
     */
    public static void finishAfterTransition(Activity activity, int position, IShareElements<?> shareElements) {
        if (activity == null) {
            return;
        }
        // Null entries are dropped, so the parcelled list and the first element read below are
        // never null.
        ArrayList<ShareElementInfo<?>> list = new ArrayList<>();
        ShareElementInfo<?>[] infos = shareElements == null ? null : shareElements.getShareElements();
        if (infos != null) {
            for (ShareElementInfo<?> info : infos) {
                if (info != null) {
                    list.add(info);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_SHARE_ELEMENTS, list);
        // The first remaining element's name is read from its view at this moment. With no element
        // the url is null.
        bundle.putString(KEY_SHARE_URL, list.isEmpty() ? null : list.get(0).getTransitionName());
        bundle.putInt(KEY_SHARE_POSITION, position);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The system hands this intent to the lower page's onActivityReenter when the return
        // transition starts.
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Reads the result of a page returning with a shared element transition, keeps it for
     * {@link #getShareResult} and hands it to the selector, which brings the matching view into
     * place. With {@code postpone} the return transition waits until the next frame is laid out.
     * Data without a result is ignored.
     */
    public static void onActivityReenter(Activity activity, boolean postpone, int resultCode, Intent data, IShareElementSelector selector) {
        // Without extras there is nothing to read, so no result is stored and nothing is
        // postponed.
        if (activity == null || data == null || data.getExtras() == null) {
            return;
        }
        ShareResultInfo shareResultInfo = new ShareResultInfo(data.getExtras());
        shareResultInfo.setResultCode(resultCode);
        // The result is stored before the selector runs, so the selector and later getShareResult
        // calls see the same info. A new reentry replaces the earlier result for this activity.
        sShareResults.put(activity, shareResultInfo);
        if (postpone) {
            // Postponing comes before the selector changes views, so the reenter transition does
            // not start against the old layout.
            ActivityCompat.postponeEnterTransition(activity);
        }
        if (selector != null) {
            selector.selectShareElements(shareResultInfo);
        }
        if (postpone) {
            View decor = activity.getWindow().getDecorView();
            // The listener removes itself on its first call and starts the transition in that
            // frame, after the selector's changes have been laid out. Returning true lets the
            // frame draw.
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    ActivityCompat.startPostponedEnterTransition(activity);
                    return true;
                }
            });
        }
    }

    public static ShareResultInfo getShareResult(Activity activity) {
        // This is null until a reentry has stored a result for the activity, and null again after
        // removeShareResult.
        return activity == null ? null : sShareResults.get(activity);
    }

    public static void removeShareResult(Activity activity) {
        if (activity != null) {
            sShareResults.remove(activity);
        }
    }

    /**
     * Android 10 loses the return transition of a page that was stopped without finishing (for
     * example by the screen turning off); saving the state on stop keeps it. Call from onStop
     * before super.onStop.
     */
    public static void onStop(Activity activity) {
        // This runs only on API 29 exactly and only when the activity is not finishing. The fresh
        // Bundle is discarded; the call only runs the save-state step.
        if (activity != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !activity.isFinishing()) {
            new Instrumentation().callActivityOnSaveInstanceState(activity, new Bundle());
        }
    }
}
