// Stand-in for the support library's ScrollingView (android.support.v4.view): a type the served
// SmartRefreshLayout 2.1.0 tests views against; AndroidX views do not carry it.
package android.support.v4.view;

/**
 * Empty in this stub; the library interface declares the scroll range, offset and extent methods.
 */
public interface ScrollingView {
}
