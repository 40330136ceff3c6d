// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

/** Hands out fresh blocks and counts the bytes out. */
public final class DefaultAllocator implements Allocator {
    private final int length;
    private int allocated;
    public DefaultAllocator() { this(true, 65536); }
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) { this.length = individualAllocationSize; }
    @Override public synchronized Allocation allocate() { allocated++; return new Allocation(new byte[length], 0); }
    @Override public synchronized void release(Allocation a) { allocated = Math.max(0, allocated - 1); }
    @Override public synchronized void release(AllocationNode node) { while (node != null) { release(node.getAllocation()); node = node.next(); } }
    @Override public void trim() {}
    @Override public synchronized int getTotalBytesAllocated() { return allocated * length; }
    @Override public int getIndividualAllocationLength() { return length; }
}
