/*
 * Builds a full-screen coloured backdrop for dialogs. createImmersiveDialogRootView inflates the
 * root layout and keeps its bottom bar as tall as the navigation bar through an insets listener.
 * ImmersiveDialogBackground.show attaches that root to the host activity's decor view and removes
 * it when the dialog fragment's lifecycle reaches onDestroy.
 */
package com.belnetec.devpkg.base.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belnetec.devpkg.databinding.DialogFragmentImmersiveRootBinding

/**
 * The immersive dialog root: filled with the config's background colour, with a bar at the bottom
 * in the navigation colour that is as tall as the navigation bar.
 */
fun createImmersiveDialogRootView(inflater: LayoutInflater, config: DialogConfig): DialogFragmentImmersiveRootBinding {
    val binding = DialogFragmentImmersiveRootBinding.inflate(inflater)
    binding.root.setBackgroundColor(config.backgroundColor)
    val navigationBarBg: View = binding.dialogNavigationBarBg
    navigationBarBg.setBackgroundColor(config.navigationColor)
    // The height is recomputed every time insets are dispatched. For example, a 48px navigation
    // bar gives a 48px strip, and a window with no bottom navigation inset gives 0.
    ViewCompat.setOnApplyWindowInsetsListener(navigationBarBg) { view, insets ->
        val params = view.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.layoutParams = params
        // The insets are returned unconsumed, so other views still receive them.
        insets
    }
    return binding
}

/**
 * The background of a dialog whose window does not dim: a full-screen view in the host activity's
 * window showing the config's background and navigation colours, removed when the dialog fragment
 * is destroyed.
 */
class ImmersiveDialogBackground(
    private val dialogFragment: DialogFragment,
    private val inflater: LayoutInflater,
    private val config: DialogConfig
) {

    fun show() {
        // Does nothing when the fragment has no activity or when the decor view is not a
        // ViewGroup.
        val decorView = dialogFragment.activity?.window?.decorView as? ViewGroup ?: return
        val background = createImmersiveDialogRootView(inflater, config).root
        decorView.addView(background, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Each call adds its own view and observer, so calling show twice stacks two backdrops,
        // and both are removed on destroy.
        dialogFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                decorView.removeView(background)
            }
        })
    }
}
