/*
 * Starts activities from a Context, a Fragment or an ILauncher, and also finishes them and handles
 * back presses. The many overloads funnel into a few base methods: startActivity(Context/Fragment,
 * Intent, Bundle?) for plain starts, and launch(Context/Fragment, Intent, ...) for starts whose
 * result goes to a callback. Result starts use the caller's own ActivityResultLauncher when it is
 * an ILauncher that reports one, otherwise StartActivityForResultFragment. Container variants put
 * the target Fragment class under "fragment_class" and the arguments under "bundle" for the
 * container activity to read. Exceptions during a start are printed and swallowed, so a failed
 * start returns normally.
 */
package com.belnetec.devpkg.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belnetec.devpkg.base.ILauncher
import com.belnetec.devpkg.base.contract.StartActivityForResultFragment
import com.belnetec.devpkg.utils.ContextUtil
import com.belnetec.devpkg.utils.PackageUtils

/**
 * 跳转的工具类，包含Activity的跳转，Fragmnet的跳转。
 */
object LaunchManager {

    /**
     * 启动应用详情界面
     * @param context 上下文
     */
    @JvmStatic
    fun startAppSettingActivity(context: Context?) {
        // A null context returns silently and opens nothing.
        if (context == null) {
            return
        }
        // The "package:" URI tells the details screen which app to show, here the calling app
        // itself.
        val uri = Uri.parse("package:" + PackageUtils.getPackageName(context))
        // This goes through the Context base overload, so a non-Activity context still gets
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }

    @JvmStatic
    fun startActivity(context: Context?, intent: Intent) {
        startActivity(context, intent, null)
    }

    @JvmStatic
    fun startActivity(fragment: Fragment?, intent: Intent) {
        startActivity(fragment, intent, null)
    }

    /**
     * 跳转界面的公共方法
     * @param context 上下文
     * @param intent Intent
     * @param options Bundle
     */
    @JvmStatic
    fun startActivity(context: Context?, intent: Intent, options: Bundle?) {
        if (context == null) {
            return
        }
        try {
            // Only intents with an explicit component and no package are pinned to this app's
            // package. Implicit intents are left alone so they can still resolve to other apps.
            if (intent.component != null && TextUtils.isEmpty(intent.getPackage())) {
                intent.setPackage(PackageUtils.getPackageName(context))
            }
            // The flag is added to the caller's own Intent object, so it stays on that intent if
            // the caller reuses it.
            if (ContextUtil.getActivity(context) == null) {
                // 使用非Activity的Context去打开会报没有Flag新任务的错
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        } catch (e: Exception) {
            // Failures such as ActivityNotFoundException end here, and the caller gets no signal.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun startActivity(fragment: Fragment?, intent: Intent, options: Bundle?) {
        fragment?.apply {
            // A fragment that is not added has no host activity to start from, so the call is
            // skipped silently.
            if (isAdded) {
                try {
                    if (intent.component != null && TextUtils.isEmpty(intent.getPackage())) {
                        intent.setPackage(PackageUtils.getPackageName(context))
                    }
                    // Inside apply this resolves to the Fragment member startActivity(Intent,
                    // Bundle?), not to this object's overload.
                    startActivity(intent, options)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun startActivity(
        context: Context?,
        clazz: Class<out Activity?>
    ) {
        startActivity(context, clazz, null)
    }

    @JvmStatic
    fun startActivity(
        fragment: Fragment?,
        clazz: Class<out Activity?>
    ) {
        startActivity(fragment, clazz, null)
    }

    /**
     * 跳转界面
     * @param context Activity上下文
     * @param clazz Class<out Activity>
     * @param bundle Bundle
     */
    @JvmStatic
    fun startActivity(
        context: Context?,
        clazz: Class<out Activity?>,
        bundle: Bundle?
    ) {
        if (context == null) {
            return
        }
        // Intent(context, clazz) sets an explicit component, so the forwarded call also fills in
        // the package.
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(context, intent)
    }

    /**
     * 跳转界面
     * @param fragment Fragment上下文
     * @param clazz Class<out Activity>
     * @param bundle Bundle
     */
    @JvmStatic
    fun startActivity(
        fragment: Fragment?,
        clazz: Class<out Activity?>,
        bundle: Bundle?
    ) {
        fragment?.apply {
            if (isAdded) {
                // The package is set directly from the fragment's context before forwarding to the
                // Fragment base overload, which repeats the isAdded check.
                val intent = Intent(context, clazz)
                context?.apply {
                    intent.setPackage(packageName)
                }
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                startActivity(fragment, intent)
            }
        }
    }

    /**
     * 跳转界面
     * @param context Activity的上下文
     * @param containerClass 容器的Class，该容器中为当前需要跳转的Fragment
     * @param bundle Bundle
     */
    @JvmStatic
    fun startContainerActivity(
        context: Context?,
        containerClass: Class<out Activity?>,
        fragmentClass: Class<out Fragment?>,
        bundle: Bundle?
    ) {
        if (context != null) {
            val intent = Intent(context, containerClass)
            intent.setPackage(context.packageName)
            // A Class is Serializable, so it travels as an extra. The arguments are nested under
            // "bundle" rather than merged with putExtras as the plain overloads do, so the
            // container must read both keys.
            intent.putExtra("fragment_class", fragmentClass)
            if (bundle != null) {
                intent.putExtra("bundle", bundle)
            }
            startActivity(context, intent, null)
        }
    }

    /**
     * 跳转界面
     * @param fragment Fragment的上下文
     * @param containerClass 容器的Class，该容器中为当前需要跳转的Fragment
     * @param bundle Bundle
     */
    @JvmStatic
    fun startContainerActivity(
        fragment: Fragment?,
        containerClass: Class<out Activity?>,
        fragmentClass: Class<out Fragment?>,
        bundle: Bundle?
    ) {
        fragment?.apply {
            // No isAdded check happens here; the forwarded startActivity(fragment, intent, null)
            // performs it before starting.
            val intent = Intent(context, containerClass)
            context?.apply {
                intent.setPackage(packageName)
            }
            intent.putExtra("fragment_class", fragmentClass)
            if (bundle != null) {
                intent.putExtra("bundle", bundle)
            }
            startActivity(fragment, intent, null)
        }
    }

    /**
     * 跳转界面
     * @param iLauncher ILauncher
     * @param containerClass 容器的Class，该容器中为当前需要跳转的Fragment
     * @param bundle Bundle
     * @param activityResultCallback 回调
     */
    @JvmStatic
    fun lunchContainerActivity(
        iLauncher: ILauncher?,
        containerClass: Class<out Activity?>,
        fragmentClass: Class<out Fragment?>,
        bundle: Bundle?,
        activityResultCallback: ActivityResultCallback<ActivityResult?>?
    ) {
        var intent: Intent? = null
        // An intent is built only when the launcher is an Activity or a Fragment. For null or any
        // other ILauncher, intent stays null and the method does nothing.
        when (iLauncher) {
            is Activity -> {
                intent = Intent(iLauncher, containerClass)
                intent.setPackage(iLauncher.getPackageName())
            }
            is Fragment -> {
                intent = Intent(iLauncher.context, containerClass)
                iLauncher.context?.apply {
                    intent.setPackage(packageName)
                }
            }
            else -> {

            }
        }
        intent?.apply {
            putExtra("fragment_class", fragmentClass)
            if (bundle != null) {
                putExtra("bundle", bundle)
            }

            // The launcher's own registered result launcher is preferred and gets no options.
            // Otherwise the start falls back to StartActivityForResultFragment with request code
            // 0.
            if (iLauncher != null && iLauncher.getActivityResultLauncher() != null) {
                iLauncher.launch(this, null, activityResultCallback)
            } else {
                StartActivityForResultFragment.launch(iLauncher, 0, this, activityResultCallback)
            }
        }
    }

    /**
     * 跳转界面
     * @param context 上下文
     * @param clazz 目标的界面
     * @param bundle 参数
     * @param activityResultCallback 回调
     */
    @JvmStatic
    fun launch(
        context: Context?,
        clazz: Class<out Activity?>,
        bundle: Bundle?,
        activityResultCallback: ActivityResultCallback<ActivityResult?>?
    ) {
        if (context == null) {
            return
        }
        val intent = Intent(context, clazz)
        intent.setPackage(context.packageName)
        if (bundle != null) {
            // The extras are merged directly into the intent. The null requestCode passed on
            // becomes 0 in the fallback path.
            intent.putExtras(bundle)
        }
        launch(context, intent, null, null, activityResultCallback)
    }

    /**
     * 跳转界面
     * @param fragment 上下文
     * @param clazz 目标的界面
     * @param bundle 参数
     * @param activityResultCallback 回调
     */
    @JvmStatic
    fun launch(
        fragment: Fragment?,
        clazz: Class<out Activity?>,
        bundle: Bundle?,
        activityResultCallback: ActivityResultCallback<ActivityResult?>?
    ) {
        fragment?.apply {
            // No isAdded check happens here; the forwarded Fragment launch returns early when the
            // fragment is not added.
            val intent = Intent(context, clazz)
            context?.apply {
                intent.setPackage(packageName)
            }

            if (bundle != null) {
                intent.putExtras(bundle)
            }
            launch(fragment, intent, null, null, activityResultCallback)
        }
    }

    @JvmStatic
    fun launch(
        context: Context?,
        intent: Intent,
        requestCode: Int?,
        options: ActivityOptionsCompat?,
        activityResultCallback: ActivityResultCallback<ActivityResult?>?
    ) {
        if (context == null) {
            return
        }
        try {
            if (intent.component != null && TextUtils.isEmpty(intent.getPackage())) {
                intent.setPackage(PackageUtils.getPackageName(context))
            }
            // The context takes this path only when it implements ILauncher and reports a result
            // launcher. The options are used only here; the fallback below drops them.
            if (context is ILauncher && context.getActivityResultLauncher() != null) {
                context.launch(intent, options, activityResultCallback)
            } else {
                StartActivityForResultFragment.launch(
                    context,
                    requestCode ?: 0,
                    intent,
                    activityResultCallback
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转界面的公共方法
     * @param fragment 上下文
     * @param intent Intent
     * @param requestCode Int
     * @param options ActivityOptionsCompat
     * @param activityResultCallback ActivityResultCallback<ActivityResult?>?
     */
    @JvmStatic
    fun launch(
        fragment: Fragment?,
        intent: Intent,
        requestCode: Int?,
        options: ActivityOptionsCompat?,
        activityResultCallback: ActivityResultCallback<ActivityResult?>?
    ) {
        fragment?.apply {
            // Because apply is inline, this return exits launch itself, not just the lambda.
            if (!isAdded) {
                return
            }
            try {
                if (intent.component != null && TextUtils.isEmpty(intent.getPackage())) {
                    intent.setPackage(PackageUtils.getPackageName(context))
                }
                // The same rule as the Context overload applies: the fragment's own launcher is
                // used if present, otherwise StartActivityForResultFragment.
                if (fragment is ILauncher && fragment.getActivityResultLauncher() != null) {
                    fragment.launch(intent, options, activityResultCallback)
                } else {
                    StartActivityForResultFragment.launch(
                        fragment,
                        requestCode ?: 0,
                        intent,
                        activityResultCallback
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 销毁activity
     */
    @JvmStatic
    fun finishActivity(context: Context?) {
        // Nothing happens when no Activity can be obtained from the context.
        ContextUtil.getActivity(context)?.finish()
    }


    @JvmStatic
    fun finishAffinity(context: Context?) {
        // finishAffinity also closes the activities below this one in the current task that share
        // its affinity.
        ContextUtil.getActivity(context)?.finishAffinity()
    }

    @JvmStatic
    fun addBackPressedCallback(
        context: Context?,
        owner: LifecycleOwner?,
        onBackPressedCallback: OnBackPressedCallback
    ) {
        // Without a ComponentActivity the callback is not registered.
        val componentActivity = ContextUtil.getComponentActivity(context) ?: return
        if (owner != null) {
            // With an owner, the callback is active only while the owner is at least STARTED and
            // is removed when it is destroyed. Without one, it stays registered until the
            // callback's remove() is called.
            componentActivity.onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
        } else {
            componentActivity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }

    }

    @JvmStatic
    fun onBackPressed(
        context: Context?
    ) {
        val activity = ContextUtil.getActivity(context)
        // Going through the dispatcher lets enabled OnBackPressedCallbacks handle the press first,
        // the most recently added first. Plain activities fall back to Activity.onBackPressed.
        if (activity is ComponentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else activity?.onBackPressed()
    }
}
