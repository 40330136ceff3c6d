// Stand-in (type only) for Play services measurement's trigger registry under the invented name the code calls (not served).
package measurement;

public class TriggerRegistry {
}
