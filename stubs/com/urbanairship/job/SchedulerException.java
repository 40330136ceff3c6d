// Stand-in for the Airship SDK's SchedulerException (Airship is not served).
package com.urbanairship.job;

public class SchedulerException extends Exception {
    public SchedulerException(String message) {
        super(message);
    }
}
