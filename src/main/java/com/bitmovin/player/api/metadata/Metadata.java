package com.bitmovin.player.api.metadata;

import java.util.List;

/** Timed metadata found in a stream: its entries and the time they start. */
public final class Metadata {
    /** One metadata entry; type names the format ("ID3", "EMSG", "SCTE", "DATERANGE"). */
    public interface Entry {
        String getType();
    }

    public final List<Entry> entries;
    public final double startTime;

    public Metadata(List<? extends Entry> entries, double startTime) {
        this.entries = java.util.Collections.unmodifiableList(new java.util.ArrayList<Entry>(entries));
        this.startTime = startTime;
    }

    public List<Entry> getEntries() { return entries; }
    public double getStartTime() { return startTime; }
    public int length() { return entries.size(); }
    public Entry get(int index) { return entries.get(index); }

    @Override
    public String toString() {
        return "Metadata(entries=" + entries + ", startTime=" + startTime + ")";
    }
}
