/*
 * Groups two fixed int ids, a reassignable header and payload, and five SparseArray tables keyed
 * by int. The constructor creates all five tables new and empty for either mode value, so none is
 * ever null.
 */
package app.state;

import android.util.SparseArray;

public final class TrackRegistry {
    public RegistryHeader header;
    public Object payload;
    public final int primaryId;
    public final int secondaryId;
    public final SparseArray entries;
    public final SparseArray primaryEntries;
    public final SparseArray primaryValues;
    public final SparseArray secondaryEntries;
    public final SparseArray secondaryValues;

    public TrackRegistry(int primaryId, int secondaryId, int mode) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        // mode is read only here and is not stored.
        if (mode == 1) {
            this.entries = new SparseArray();
            this.primaryEntries = new SparseArray();
            this.primaryValues = new SparseArray();
            this.secondaryEntries = new SparseArray();
            this.secondaryValues = new SparseArray();
        } else {
            this.entries = new SparseArray();
            this.primaryEntries = new SparseArray();
            this.primaryValues = new SparseArray();
            this.secondaryEntries = new SparseArray();
            this.secondaryValues = new SparseArray();
        }
    }
}
