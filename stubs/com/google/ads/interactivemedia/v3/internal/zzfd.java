// Stand-in for the IMA SDK internals: the ESP step that asks each loaded adapter for its signals under the name the code calls (not served): the
// adapters' signal list.
package com.google.ads.interactivemedia.v3.internal;

public class zzfd implements tasks.Continuation {
    private final zzff collection;

    public zzfd(zzff collection) {
        this.collection = collection;
    }

    @Override
    public Object then(tasks.Task task) {
        return task.getResult();
    }
}
