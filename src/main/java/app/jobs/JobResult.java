/*
 * Job outcomes; JobFinishedConsumer may turn RETRY into FAILURE once the attempt count reaches 5.
 */
package app.jobs;

public enum JobResult {

    SUCCESS,
    RETRY,
    FAILURE
}
