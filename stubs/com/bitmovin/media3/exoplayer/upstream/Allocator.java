// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

public interface Allocator {
    Allocation allocate();
    void release(Allocation allocation);
    void release(AllocationNode allocationNode);
    void trim();
    default int getTotalBytesAllocated() { return 0; }
    int getIndividualAllocationLength();
    interface AllocationNode {
        Allocation getAllocation();
        AllocationNode next();
    }
}
