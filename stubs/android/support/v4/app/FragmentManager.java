// Stand-in for the support library's FragmentManager (android.support.v4.app), as reached from the
// FragmentActivity stand-in (which gives none).
package android.support.v4.app;

import java.util.List;

/**
 * Declares only getFragments, out of the library class's many methods.
 */
public abstract class FragmentManager {

    public abstract List<Fragment> getFragments();
}
