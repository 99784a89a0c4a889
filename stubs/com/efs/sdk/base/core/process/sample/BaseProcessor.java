// Stand-in for the Umeng efs SDK internals (com.efs.sdk.base.core.process.sample): one step of the
// chain that event records pass through before they are reported. process() decides what to do
// with a record; forward() hands it to the next step.
package com.efs.sdk.base.core.process.sample;

import com.efs.sdk.base.core.model.EventRecord;

public abstract class BaseProcessor {

    private BaseProcessor next;

    public abstract void process(EventRecord record);

    public void setNext(BaseProcessor next) {
        this.next = next;
    }

    public void forward(EventRecord record) {
        if (next != null) {
            next.process(record);
        }
    }
}
