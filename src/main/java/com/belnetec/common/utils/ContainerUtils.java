/*
 * Builds a Fragment from Intent extras. A Class object stored under FRAGMENT_CLASS is used first;
 * if it is absent, a class name stored under FRAGMENT is loaded with Class.forName. The class is
 * instantiated through its no-argument constructor, and any Bundle under the "bundle" key becomes
 * its arguments. The result is null for a null intent, an unresolvable or non-Fragment class, or a
 * failed instantiation.
 */
package com.belnetec.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.LogUtil;

// 容器帮助类
public class ContainerUtils {

    public static final String FRAGMENT = "fragment";

    public static final String FRAGMENT_CLASS = "fragment_class";

    public static final String BUNDLE = "bundle";

    public static final String FRAGMENT_TAG = "content_fragment_tag";


    public static Fragment getFragmentFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Fragment fragment = null;
        Class<?> clazz = (Class<?>) intent.getSerializableExtra(FRAGMENT_CLASS);
        // The string name is consulted only when no Class extra is present, so a Class extra wins
        // if both are set.
        if (clazz == null) {
            String fragmentClass = intent.getStringExtra(FRAGMENT);
            if (!TextUtils.isEmpty(fragmentClass)) {
                try {
                    clazz = Class.forName(fragmentClass);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Classes that are not Fragment subclasses are rejected here, so the cast below cannot
        // fail.
        if (clazz != null && Fragment.class.isAssignableFrom(clazz)) {
            try {
                fragment = (Fragment) clazz.newInstance();
                LogUtil.e(clazz.getCanonicalName());
                // The literal "bundle" is the same value as the BUNDLE constant.
                Bundle bundle = intent.getBundleExtra("bundle");
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fragment;
    }
}
