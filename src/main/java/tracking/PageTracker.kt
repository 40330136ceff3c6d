package tracking

/** Tracks the host's page views for the SDK (the observer keeps one once the host hands it over). */
interface PageTracker
