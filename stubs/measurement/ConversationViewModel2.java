// Stand-in for Play services measurement's logger under the invented name the code calls (not served): its warning writer.
package measurement;

public class ConversationViewModel2 {
    public final MeasurementLog warn = new MeasurementLog(android.util.Log.WARN);
}
