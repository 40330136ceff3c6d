// Stand-in for the IMA SDK internals: the ESP step that waits for the adapters' signals under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public class zzfa implements tasks.Continuation {
    private final zzff collection;

    public zzfa(zzff collection) {
        this.collection = collection;
    }

    @Override
    public Object then(tasks.Task task) {
        return task;
    }
}
