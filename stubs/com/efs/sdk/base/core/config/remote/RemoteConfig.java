// Stand-in for the Umeng efs SDK internals (com.efs.sdk.base.core.config.remote): the settings
// fetched from the report server, here the sample rate (percent) per event name. No server is
// asked here, so there are no rates until something sets them.
package com.efs.sdk.base.core.config.remote;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {

    public Map<String, Double> sampleRates = new HashMap<>();
}
