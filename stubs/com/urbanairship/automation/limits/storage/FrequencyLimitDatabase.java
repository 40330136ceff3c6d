// Stand-in (type only) for Airship's frequency limit database (Airship is not served).
package com.urbanairship.automation.limits.storage;

public abstract class FrequencyLimitDatabase {
}
