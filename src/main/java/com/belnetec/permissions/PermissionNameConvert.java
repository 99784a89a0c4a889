/*
 * Turns a list of Android permission strings into one readable line of localized labels.
 * getPermissionString runs two stages: permissionsToNames maps each permission to a string
 * resource, skipping permissions it does not know or that the running API level does not support,
 * and drops duplicate labels; listToString then joins the remaining labels with "、". Several
 * permissions share one label, and some labels depend on Build.VERSION.SDK_INT or on which other
 * permissions are in the same list. The result therefore depends on the device and on the whole
 * request, not on each entry alone. Nothing is cached, so every call reads resources from the
 * given Context.
 */
package com.belnetec.permissions;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称转换工具
 */
public final class PermissionNameConvert {


    /**
     * 获取权限名称
     * @param context 上下文对象
     * @param permissions 权限列表
     * @return 权限名称字符串
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // The names come back deduplicated and in first-seen order, so each permission group
        // appears once in the joined text.
        List<String> permissionNamesList = permissionsToNames(context, permissions);
        return listToString(context, permissionNamesList);
    }

    /**
     * Joins labels with "、" and puts no separator at either end. For example, labels A and B
     * become "A、B", and a single label is returned unchanged.
     */
    public static String listToString(Context context, List<String> permissionNamesList){
        // 判断集合是否为空
        if (permissionNamesList == null || permissionNamesList.isEmpty()) {
            // A null or empty list gives the common_permission_unknown string rather than an empty
            // string. This includes the case where every permission was skipped as unknown or
            // unsupported. Context must be non-null on this path.
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String permissionName : permissionNamesList) {
            // 判断 StringBuilder 是否是空的
            if (stringBuilder.length() == 0) {
                stringBuilder.append(permissionName);
            } else {
                stringBuilder.append("、").append(permissionName);
            }
        }
        return stringBuilder.toString();
    }



    /**
     * Returns a new mutable list and never null. Order follows the first permission of each group
     * in the input. Elements must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNamesList = new ArrayList<>();
        // A null context or a null list returns an empty list, so callers can iterate the result
        // without a null check.
        if(context == null){
            return permissionNamesList;
        }
        if (permissions == null) {
            return permissionNamesList;
        }

        for (String permission : permissions) {
            String permissionDescription;
            // Each case either assigns permissionDescription and breaks to the duplicate check, or
            // uses continue. Because the switch sits inside the for loop, continue jumps straight
            // to the next permission and adds nothing.
            switch (permission) {
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    permissionDescription = context.getString(R.string.common_permission_alarms_reminders);
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    permissionDescription = context.getString(R.string.common_permission_install_unknown_apps);
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Both branches produce a label, so activity recognition is never dropped;
                    // only the wording changes with the API level.
                    if (Build.VERSION.SDK_INT >= 30) {
                        permissionDescription = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        permissionDescription = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    permissionDescription = context.getString(R.string.common_permission_microphone);
                    break;

                case "android.permission.READ_MEDIA_AUDIO":
                    // Below API level 33 the media permissions are skipped entirely; they are not
                    // mapped to the storage label instead.
                    if(Build.VERSION.SDK_INT >= 33){
                        permissionDescription = context.getString(R.string.common_permission_music_and_audio);
                    }else {
                        continue;
                    }
                    break;
                case "android.permission.READ_MEDIA_VIDEO":
                // Video and images share one label, so a request for both adds a single entry.
                case "android.permission.READ_MEDIA_IMAGES":
                    if(Build.VERSION.SDK_INT >= 33){
                        permissionDescription = context.getString(R.string.common_permission_image_and_video);
                    }else {
                        continue;
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if(Build.VERSION.SDK_INT >= 29){
                        permissionDescription = context.getString(R.string.common_permission_access_media_location);
                    }else {
                        continue;
                    }
                    break;

                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    // 电话权限名
                    permissionDescription = context.getString(R.string.common_permission_phone);
                    break;

                // Below API level 29 these permissions get the phone label, so after deduplication
                // they merge with CALL_PHONE and the other phone permissions into one entry.
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // 安卓 10 及以上为通话日志权限名，否则为电话权限名
                    if (Build.VERSION.SDK_INT >= 29) {
                        permissionDescription = context.getString(R.string.common_permission_call_logs);
                    } else {
                        permissionDescription = context.getString(R.string.common_permission_phone);
                    }
                    break;

                case "android.permission.SYSTEM_ALERT_WINDOW":
                    permissionDescription = context.getString(R.string.common_permission_display_over_other_apps);
                    break;

                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    permissionDescription = context.getString(R.string.common_permission_ignore_battery_optimize);
                    break;

                case "android.permission.PACKAGE_USAGE_STATS":
                    permissionDescription = context.getString(R.string.common_permission_apps_with_usage_access);
                    break;

                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    permissionDescription = context.getString(R.string.common_permission_allow_notifications_access);
                    break;

                case "android.permission.WRITE_SETTINGS":
                    permissionDescription = context.getString(R.string.common_permission_modify_system_settings);
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    permissionDescription = context.getString(R.string.common_permission_vpn);
                    break;


                // Below API level 30 all-files access is dropped. READ_EXTERNAL_STORAGE and
                // WRITE_EXTERNAL_STORAGE, by contrast, map to the general storage label on every
                // level.
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // 全部存储权限子项名
                    if (Build.VERSION.SDK_INT >= 30) {
                        permissionDescription = context.getString(R.string.common_permission_all_file_access);
                    } else {
                        continue;
                    }
                    break;

                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    permissionDescription = context.getString(R.string.common_permission_storage);
                    break;

                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionDescription = context.getString(R.string.common_permission_post_notifications);
                    } else {
                        continue;
                    }
                    break;
                // On API level 33 and above this uses the same label as the Bluetooth permissions.
                // For example, BLUETOOTH_SCAN plus NEARBY_WIFI_DEVICES collapse into one
                // nearby-devices entry.
                case "android.permission.NEARBY_WIFI_DEVICES":

                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionDescription = context.getString(R.string.common_permission_nearby_devices);
                    }else {
                        continue;
                    }

                    break;


                // All three Bluetooth permissions share the nearby-devices label and are skipped
                // below API level 31.
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // 如果是安卓 12 及以上版本
                    if (Build.VERSION.SDK_INT >= 31) {
                        // 附近设备权限名
                        permissionDescription = context.getString(R.string.common_permission_nearby_devices);
                    } else {
                        continue;
                    }
                    break;

                // The label depends on the whole list, not on this entry alone. On API level 30,
                // ["ACCESS_BACKGROUND_LOCATION"] alone gives the background-location label.
                // ["ACCESS_FINE_LOCATION", "ACCESS_BACKGROUND_LOCATION"] gives the plain location
                // label for both, which then deduplicate to one entry. Below API level 29 every
                // location permission gets the plain label.
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // 获取位置权限名
                    if (Build.VERSION.SDK_INT >= 29 && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        permissionDescription = context.getString(R.string.common_permission_location_background);
                    } else {
                        permissionDescription = context.getString(R.string.common_permission_location);
                    }
                    break;

                // The same pattern applies at API level 33. BODY_SENSORS_BACKGROUND alone gives
                // the background label; when BODY_SENSORS is also in the list, both map to the
                // plain body-sensors label.
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS":
                    // 获取身体传感器权限名
                    if(Build.VERSION.SDK_INT >= 33 && !permissions.contains("android.permission.BODY_SENSORS")){
                        permissionDescription = context.getString(R.string.common_permission_body_sensors_background);
                    }else {
                        permissionDescription = context.getString(R.string.common_permission_body_sensors);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    permissionDescription = context.getString(R.string.common_permission_allow_notifications);
                    break;

                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    // 勿扰模式权限名
                    permissionDescription = context.getString(R.string.common_permission_do_not_disturb_access);
                    break;

                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    // 通讯录权限名
                    permissionDescription = context.getString(R.string.common_permission_contacts);
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // 日历权限名
                    permissionDescription = context.getString(R.string.common_permission_calendar);
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    // 短信权限名
                    permissionDescription = context.getString(R.string.common_permission_sms);
                    break;

                case "com.android.permission.GET_INSTALLED_APPS":
                    // 获取应用列表权限名
                    permissionDescription = context.getString(R.string.common_permission_get_installed_apps);
                    break;

                case "android.permission.CAMERA":
                    // 相机权限名
                    permissionDescription = context.getString(R.string.common_permission_camera);
                    break;

                case "android.permission.PICTURE_IN_PICTURE":
                    permissionDescription = context.getString(R.string.common_permission_picture_in_picture);
                    break;

                // Any permission not listed above, including custom ones, is skipped and
                // contributes no label.
                default:
                    continue;
            }
            // 判断是否已经加入集合中
            if (!permissionNamesList.contains(permissionDescription)) {
                // 将新的权限项目名称放入集合中
                permissionNamesList.add(permissionDescription);
            }

        }
        // Labels are checked with contains before they are added, so each appears once. For
        // example, READ_CONTACTS, WRITE_CONTACTS and GET_ACCOUNTS together yield a single contacts
        // entry.
        return permissionNamesList;
    }







}
