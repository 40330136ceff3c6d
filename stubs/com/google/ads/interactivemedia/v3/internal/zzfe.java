// Stand-in for the IMA SDK internals: the ESP step that completes the collection's signals (c) under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public class zzfe implements tasks.Continuation {
    private final zzff collection;

    public zzfe(zzff collection) {
        this.collection = collection;
    }

    @Override
    public Object then(tasks.Task task) {
        collection.c.setResult(task.getResult());
        return null;
    }
}
