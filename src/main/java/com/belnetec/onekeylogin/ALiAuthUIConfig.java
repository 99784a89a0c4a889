/*
 * Wraps an SDK AuthUIConfig in a Serializable holder. ALiOneKeyLoginManager.setAuthUIConfig
 * unwraps it, and passes null to the SDK when the holder itself is null.
 */
package com.belnetec.onekeylogin;

import com.mobile.auth.gatewayauth.AuthUIConfig;

import java.io.Serializable;

public class ALiAuthUIConfig implements Serializable {

    private static final long serialVersionUID = -7423382723110523571L;

    private AuthUIConfig authUIConfig;

    public ALiAuthUIConfig(AuthUIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }
}
