// Stand-in for the support library's FastOutSlowInInterpolator (android.support.v4.view.animation),
// which the served SmartRefreshLayout 2.1.0 animates with: AndroidX's, under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
