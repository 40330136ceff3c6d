/*
 * An Allocator that forwards every call to the allocator held in its public field. This lets the
 * real allocator be plugged in or swapped after this object has been handed out. The field must be
 * set before any Allocator method runs, because each call goes through getAllocator.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.exoplayer.upstream.Allocation;
import com.bitmovin.media3.exoplayer.upstream.Allocator;

import util.NullChecks;

public final class DelegatingAllocator implements Allocator {

    /**
     * Must be assigned before first use. A null value makes getAllocator report the field as
     * uninitialized.
     */
    public Allocator allocator;

    public final Allocator getAllocator() {
        Allocator allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        }
        // This is reached only while the field is still null.
        NullChecks.throwUninitialized("allocator");
        throw null;
    }

    @Override
    public final Allocation allocate() {
        Allocation allocate = getAllocator().allocate();
        // The delegate's result is checked so that a null Allocation is rejected here rather than
        // handed on.
        NullChecks.checkExpressionNotNull(allocate, "allocate(...)");
        return allocate;
    }

    @Override
    public final int getIndividualAllocationLength() {
        return getAllocator().getIndividualAllocationLength();
    }

    @Override
    public final void release(Allocation allocation) {
        // A null allocation is rejected before the delegate sees it. The node overload below works
        // the same way.
        NullChecks.checkParameterNotNull(allocation, "allocation");
        getAllocator().release(allocation);
    }

    @Override // com.bitmovin.media3.exoplayer.upstream.Allocator
    public final void release(Allocator.AllocationNode allocationNode) {
        NullChecks.checkParameterNotNull(allocationNode, "allocationNode");
        getAllocator().release(allocationNode);
    }

    @Override
    public final void trim() {
        getAllocator().trim();
    }
}
