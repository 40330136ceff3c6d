// Stand-in for the Airship SDK's prepared schedule under the name the code gives it (Airship is not served): its schedule id only.
package engine;

public final class PreparedSchedule {
    public final Info info;

    public PreparedSchedule(String scheduleId) {
        this.info = new Info(scheduleId);
    }

    /** What the schedule was prepared from. */
    public static final class Info {
        public final String scheduleId;

        public Info(String scheduleId) {
            this.scheduleId = scheduleId;
        }
    }
}
