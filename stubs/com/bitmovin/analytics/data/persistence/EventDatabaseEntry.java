// Stand-in for the analytics collector's stored event entry (an outside library that is not served); DatabaseRow holds it, no member is called.
package com.bitmovin.analytics.data.persistence;

public class EventDatabaseEntry {
}
