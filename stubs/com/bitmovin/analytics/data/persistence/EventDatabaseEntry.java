// Stand-in for the analytics collector's stored event entry (an outside library that is not served); DatabaseRow holds it; c is its JSON.
package com.bitmovin.analytics.data.persistence;

public class EventDatabaseEntry {
    /** The stored event's JSON. */
    public String c;
}
