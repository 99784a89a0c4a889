// Stand-in for the support library's Fragment (android.support.v4.app): the element type of the
// FragmentManager stand-in's list.
package android.support.v4.app;

/**
 * Empty in this stub; the library's Fragment has a lifecycle and a view.
 */
public class Fragment {
}
