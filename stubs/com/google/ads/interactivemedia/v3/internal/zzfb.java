// Stand-in for the IMA SDK internals: the ESP step that keeps the signals the adapters gave under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public class zzfb implements tasks.Continuation {
    @Override
    public Object then(tasks.Task task) {
        return task.isSuccessful() ? task.getResult() : new java.util.ArrayList<>();
    }
}
