// Stand-in for the IMA SDK internals: the ESP signal collection (adapters b, signals c, executor e) under the name the code calls (not served). No ESP
// adapter SDK is in this app, so a() completes the adapter task with no adapters.
package com.google.ads.interactivemedia.v3.internal;

public class zzff {
    public final tasks.TaskCompletionSource b = new tasks.TaskCompletionSource();
    public final tasks.TaskCompletionSource c = new tasks.TaskCompletionSource();
    public final java.util.concurrent.ExecutorService e;
    public Integer timeoutMs;

    public zzff(java.util.concurrent.ExecutorService e) {
        this.e = e;
    }

    public void a(java.util.List adapters, Integer timeoutMs) {
        this.timeoutMs = timeoutMs;
        b.setResult(new java.util.ArrayList<>());
    }
}
