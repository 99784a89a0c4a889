/*
 * Contract for a page that exposes its shared elements, each carrying a Parcelable payload.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcelable;

/**
 * 描述：共享元素页面
 *
 */
public interface IShareElements<T extends Parcelable> {

    ShareElementInfo<T>[] getShareElements();

    boolean defaultExitSharedElementCallback();
    boolean defaultEnterSharedElementCallback();

}
