// Stand-in for Play services measurement's log writer under the invented name the code calls (not served): writes to android.util.Log.
package measurement;

public class MeasurementLog {
    public final int priority;

    public MeasurementLog(int priority) {
        this.priority = priority;
    }

    public void write(String message) {
        android.util.Log.println(priority, "FA", message);
    }

    public void writeWith(Object value, String message) {
        android.util.Log.println(priority, "FA", message + ": " + value);
    }
}
