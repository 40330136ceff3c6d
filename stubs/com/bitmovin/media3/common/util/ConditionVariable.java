// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

public class ConditionVariable {
    private boolean isOpen;
    /** open */
    public synchronized boolean e() { if (isOpen) return false; isOpen = true; notifyAll(); return true; }
    public synchronized boolean open() { return e(); }
    public synchronized boolean c() { boolean was = isOpen; isOpen = false; return was; }
    public synchronized void a() throws InterruptedException { while (!isOpen) wait(); }
    public synchronized void block() throws InterruptedException { a(); }
}
