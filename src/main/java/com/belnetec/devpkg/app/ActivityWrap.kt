/*
 * Static helpers that build intents and then start, launch or finish activities, returning quietly
 * whenever the context is null. The overloads that take an activity class pin the intent to the
 * caller's own package and add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Every
 * start ends in the three-argument startActivity, which catches and prints any launch exception.
 * The container helpers put the fragment class and the bundle under fixed extra keys. The launch
 * variants hand the intent to IContainer.launch when the caller implements it.
 */
package com.belnetec.devpkg.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.belnetec.devpkg.base.IContainer
import com.belnetec.devpkg.utils.ContextUtil

class ActivityWrap {
    companion object {
        @JvmStatic
        fun startAppSettingActivity(context: Context?) {

            if (context == null) return
            // The package: URI selects this app's own details page in the system settings.
            val uri: Uri = Uri.parse("package:" + context.packageName)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            // A non-Activity context has no task to start into, so the new-task flag is needed
            // here too.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(context, intent)
        }

        @JvmStatic
        fun startActivity(context: Context?, intent: Intent) {
            startActivity(context, intent, null)
        }

        @JvmStatic
        fun startActivity(context: Context?, intent: Intent, options: Bundle?) {
            if (context == null) return
            // Exceptions such as ActivityNotFoundException are printed and swallowed, so callers
            // get no signal that the launch failed.
            try {
                ActivityCompat.startActivity(context, intent, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivity(context: Context?, clazz: Class<out Activity>) {
            startActivity(context, clazz, null)
        }

        @JvmStatic
        fun startActivity(context: Context?, clazz: Class<out Activity>, bundle: Bundle?) {
            if (context == null) return
            val intent = Intent(context, clazz)
            // Restricting the intent to the caller's package keeps it from resolving to another
            // app.
            intent.setPackage(context.packageName)
            if (bundle != null) {
                // putExtras merges the bundle's entries directly into the intent, unlike the
                // container helpers, which nest the bundle under one key.
                intent.putExtras(bundle)
            }
            if (context !is Activity) {   // 如果传入的context非activity的context则需要添加flag才能跳转成功
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(context, intent)
        }


        /**
         * 启动容器
         * @param context
         * @param containerClass
         * @param fragmentClass
         * @param bundle
         */
        @JvmStatic
        fun startContainerActivity(
            context: Context?,
            containerClass: Class<out Activity>,
            fragmentClass: Class<out Fragment>,
            bundle: Bundle?
        ) {
            context?.let {
                val intent = Intent(it, containerClass)
                // The Class is stored as a Serializable extra, and the container must read it back
                // with this same key.
                intent.putExtra("fragment_class", fragmentClass)
                if (bundle != null) {
                    // The whole bundle goes in as a single nested extra and is not merged into the
                    // intent's extras.
                    intent.putExtra("bundle", bundle)
                }
                if (it !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Unlike the class-based startActivity, this intent gets no setPackage call.
                startActivity(it, intent, null)
            }
        }

        /**
         * 启动容器
         */
        @JvmStatic
        fun lunchContainerActivity(
            iContainer: IContainer?,
            containerClass: Class<out Activity>,
            fragmentClass: Class<out Fragment>,
            bundle: Bundle?
        ) {
            // The intent stays null when iContainer is neither an Activity nor a Fragment,
            // including null, so nothing is launched.
            var intent: Intent? = null
            if (iContainer is Activity) {
                intent = Intent(iContainer, containerClass)
                intent.setPackage(iContainer.packageName)
            } else if (iContainer is Fragment) {
                intent = Intent(iContainer.context, containerClass)
                // A fragment with no context passes null here, which leaves the package
                // unrestricted.
                intent.setPackage(iContainer.context?.packageName)
            }
            intent?.let {
                it.putExtra("fragment_class", fragmentClass)
                if (bundle != null) {
                    it.putExtra("bundle", bundle)
                }
                // The container launches the intent with null options, and no new-task flag is
                // added on this path.
                iContainer?.launch(it, null)
            }
        }

        @JvmStatic
        fun launch(context: Context?, clazz: Class<out Activity>, bundle: Bundle?) {
            if (context == null) return
            val intent = Intent(context, clazz)
            intent.setPackage(context.packageName)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            if (context is IContainer) {   //如果传入的context是IContainer接口的实现类，则调用IContainer跳转，否则采用默认跳转
                context.launch(intent, null)
            } else {
                startActivity(context, intent)
            }
        }

        @JvmStatic
        fun launch(fragment: Fragment?, clazz: Class<out Activity>, bundle: Bundle?) {
            if (fragment is IContainer) {   //如果传入的fragment是IContainer接口的实现类，则调用IContainer跳转，否则采用默认跳转
                // An IContainer fragment builds the intent from its own context and launches it
                // itself.
                val intent = Intent(fragment.context, clazz)
                intent.setPackage(fragment.context?.packageName)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                fragment.launch(intent, null)
            } else {
                // Any other fragment defers to its host activity, and nothing happens if the
                // fragment is null or not attached.
                fragment?.activity?.let {
                    launch(it, clazz, bundle)
                }
            }
        }

        @JvmStatic
        fun finishActivity(context: Context?) {
            // These three calls do nothing when ContextUtil gives back no Activity.
            ContextUtil.getActivity(context)?.finish()
        }

        @JvmStatic
        fun finishAffinity(context: Context?) {
            ContextUtil.getActivity(context)?.finishAffinity()
        }

        @JvmStatic
        fun onBackPressed(context: Context?) {
            ContextUtil.getActivity(context)?.onBackPressed()
        }
    }


}
