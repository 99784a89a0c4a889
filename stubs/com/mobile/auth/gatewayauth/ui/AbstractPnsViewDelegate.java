// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth.ui): called with the
// custom layout the auth page inflates. This stand-in opens no auth page, so no layout is
// inflated and findViewById finds nothing.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View mRootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
