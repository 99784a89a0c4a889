// Stand-in for the Umeng efs SDK internals (com.efs.sdk.base.core.model): one event to report,
// with its meta data (the event name).
package com.efs.sdk.base.core.model;

public class EventRecord {

    public final Meta meta = new Meta();

    public static class Meta {
        public String name;
    }
}
