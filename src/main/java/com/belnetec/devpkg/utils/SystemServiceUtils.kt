/*
 * Looks up Android system services by name and casts each one to its manager type. Every getter
 * goes through getSystemService, which uses AppUtils.getApp() when the context is null. The safe
 * cast means a missing service or a service of the wrong type gives null instead of an exception,
 * so callers must check for null. Two getters depend on the API level: the status bar getter gives
 * null below Android S, and the vibrator getter picks between VibratorManager and the older
 * vibrator service.
 */
package com.belnetec.devpkg.utils

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.StatusBarManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.os.VibratorManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object SystemServiceUtils {

    @JvmStatic
    fun getSystemService(context: Context?, name: String?): Any? {
        // The receiver is worked out first, so the fallback context is fetched even when name is
        // null; a null name then returns null without asking for any service.
        return (context ?: AppUtils.getApp()).getSystemService(name ?: return null)
    }

    /**
     * 获取 [ActivityManager]
     */
    @JvmStatic
    fun getActivityManager(context: Context?): ActivityManager? {
        // The as? cast turns an absent or unexpected service object into null instead of a
        // ClassCastException; each getter below uses the same pattern.
        return getSystemService(context, Context.ACTIVITY_SERVICE) as? ActivityManager
    }

    /**
     * 获取 [StatusBarManager]
     */
    @JvmStatic
    fun getStatusBarManager(context: Context?): StatusBarManager? {
        // Below Android S the getter returns null without asking for the service; from S onward it
        // looks up the raw "statusbar" name and casts the result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(
                context,
                "statusbar"
            ) as? StatusBarManager
        } else {
            null
        }
    }

    /**
     * 获取 [NotificationManager]
     */
    @JvmStatic
    fun getNotificationManager(context: Context?): NotificationManager? {
        return getSystemService(context, Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * 获取 [ClipboardManager]
     */
    @JvmStatic
    fun getClipboardManager(context: Context?): ClipboardManager? {
        return getSystemService(context, Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    /**
     * 获取 [DisplayManager]
     */
    @JvmStatic
    fun getDisplayManager(context: Context?): DisplayManager? {
        return getSystemService(context, Context.DISPLAY_SERVICE) as? DisplayManager
    }

    /**
     * 获取 [WindowManager]
     */
    @JvmStatic
    fun getWindowManager(context: Context?): WindowManager? {
        return getSystemService(context, Context.WINDOW_SERVICE) as? WindowManager
    }

    /**
     * 获取 [LayoutInflater]
     */
    @JvmStatic
    fun getLayoutInflater(context: Context?): LayoutInflater? {
        // With a null context the inflater comes from the application context, so it carries no
        // activity theme.
        return getSystemService(context, Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
    }

    /**
     * 获取 [PowerManager]
     */
    @JvmStatic
    fun getPowerManager(context: Context?): PowerManager? {
        return getSystemService(context, Context.POWER_SERVICE) as? PowerManager
    }

    /**
     * 获取 [CameraManager]
     */
    @JvmStatic
    fun getCameraManager(context: Context?): CameraManager? {
        return getSystemService(context, Context.CAMERA_SERVICE) as? CameraManager
    }

    /**
     * 获取 [InputMethodManager]
     */
    @JvmStatic
    fun getInputMethodManager(context: Context?): InputMethodManager? {
        return getSystemService(context, Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    /**
     * 获取 [AudioManager]
     */
    @JvmStatic
    fun getAudioManager(context: Context?): AudioManager? {
        return getSystemService(context, Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * 获取 [JobScheduler]
     */
    @JvmStatic
    fun getJobScheduler(context: Context?): JobScheduler? {
        return getSystemService(context, Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
    }

    /**
     * 获取 [ConnectivityManager]
     */
    @JvmStatic
    fun getConnectivityManager(context: Context?): ConnectivityManager? {
        return getSystemService(context, Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * 获取 [TelephonyManager]
     */
    @JvmStatic
    fun getTelephonyManager(context: Context?): TelephonyManager? {
        return getSystemService(context, Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    /**
     * 获取 [WifiManager]
     */
    @JvmStatic
    fun getWifiManager(context: Context?): WifiManager? {
        return getSystemService(context, Context.WIFI_SERVICE) as? WifiManager
    }

    /**
     * 获取 [AppOpsManager]
     */
    @JvmStatic
    fun getAppOpsManager(context: Context?): AppOpsManager? {
        return getSystemService(context, Context.APP_OPS_SERVICE) as? AppOpsManager
    }

    /**
     * 获取 [LocationManager]
     */
    @JvmStatic
    fun getLocationManager(context: Context?): LocationManager? {
        return getSystemService(context, Context.LOCATION_SERVICE) as? LocationManager
    }

    /**
     * 获取 [Vibrator]
     */
    @JvmStatic
    fun getVibrator(context: Context?): Vibrator? {
        // From Android S onward the separate vibrator service is retrieved through
        // VibratorManager, so the service name is picked by API level.
        val systemService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(context, Context.VIBRATOR_MANAGER_SERVICE)
        } else {
            getSystemService(context, Context.VIBRATOR_SERVICE)
        }
        // The SDK check is repeated so the expected type matches the service name asked for above;
        // if the type does not match, the result falls to null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when (systemService) {
                is VibratorManager -> {
                    // Unwraps the manager to its default device vibrator, which keeps the return
                    // type the same on every API level.
                    systemService.defaultVibrator//这个是设备默认震动器
                }
                else -> {
                    null
                }
            }
        } else {
            // Before Android S the service object is returned directly when it is a Vibrator, and
            // anything else, including null, gives null.
            when (systemService) {
                is Vibrator -> {
                    systemService
                }
                else -> {
                    null
                }
            }
        }
    }

}
