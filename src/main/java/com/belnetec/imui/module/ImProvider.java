/*
 * Lazily created singleton whose init registers AccountUserServiceImpl with ServiceFactory by its
 * fully qualified class name.
 */
package com.belnetec.imui.module;

import android.app.Application;

import com.belnetec.baselibrary.componentization.IProvider;
import com.belnetec.baselibrary.componentization.ServiceFactory;

public class ImProvider implements IProvider {

    private static ImProvider imProvider;
    private ImProvider() {

    }

    public static ImProvider getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both passed it from creating two instances.
        if (imProvider == null) {
            synchronized (ImProvider.class) {
                if (imProvider == null) {
                    imProvider = new ImProvider();
                }
            }
        }
        return imProvider;
    }

    @Override
    public void init(Application application) {
        ServiceFactory.getInstance().register(AccountUserServiceImpl.class.getName());
    }
}
