// Stand-in for the player vendor's analytics SDK (EventData): one analytics sample; only its sequence number is read.
package com.bitmovin.analytics.data;

public class EventData {
    private final int sequenceNumber;

    public EventData(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }
}
