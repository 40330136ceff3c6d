// Stand-in for Google datatransport's TransportScheduleCallback under the invented name callbacks.ScheduleCallback:
// null on success, else the error.
package callbacks;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
