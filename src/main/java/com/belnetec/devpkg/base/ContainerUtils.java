/*
 * Builds a fragment from an Intent whose extras name the fragment class, either as a Class under
 * FRAGMENT_CLASS or as a class name under FRAGMENT, and applies the BUNDLE extra as its arguments.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.LogUtil;

public class ContainerUtils {

    public static final String FRAGMENT_TAG = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String FRAGMENT_CLASS = "fragment_class";
    public static final String BUNDLE = "bundle";

    public static Fragment getFragmentFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Fragment fragment = null;
        // The Class extra wins; the name string is read only when the Class extra is absent.
        Class<?> fragmentClass = (Class<?>) intent.getSerializableExtra(FRAGMENT_CLASS);
        if (fragmentClass == null){
            String fragmentClassName = intent.getStringExtra(FRAGMENT);
            if (!TextUtils.isEmpty(fragmentClassName)){
                try {
                    fragmentClass = Class.forName(fragmentClassName);
                } catch (ClassNotFoundException e) {
                    // An unknown class name leaves fragmentClass null, so null is returned.
                    e.printStackTrace();
                }
            }
        }
        // A class that is not a Fragment subclass is skipped, which also yields null.
        if (fragmentClass != null && Fragment.class.isAssignableFrom(fragmentClass)) {
            try {
                // Needs an accessible no-argument constructor; on failure the exception is printed
                // and null is returned.
                fragment = (Fragment) fragmentClass.newInstance();
                LogUtil.e(fragmentClass.getCanonicalName());
                Bundle bundle = intent.getBundleExtra(BUNDLE);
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
