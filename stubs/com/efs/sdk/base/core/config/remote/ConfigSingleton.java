// Stand-in for the Umeng efs SDK internals (com.efs.sdk.base.core.config.remote): the process-wide
// settings holder, with the random source used for sampling.
package com.efs.sdk.base.core.config.remote;

import java.util.Random;

public final class ConfigSingleton {

    public static final Random random = new Random();

    private static final ConfigSingleton INSTANCE = new ConfigSingleton();

    public RemoteConfig remoteConfig = new RemoteConfig();

    private ConfigSingleton() {
    }

    public static ConfigSingleton getInstance() {
        return INSTANCE;
    }
}
