package ads

/** What the ad web view reads the reader's advertising id from (AdValueHolder). */
interface AdProvider
