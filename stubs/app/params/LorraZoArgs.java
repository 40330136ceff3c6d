// Stand-in for the Airship SDK's JsonSerializable under the invented name the code calls (Airship is not served).
package app.params;

public interface LorraZoArgs {
    json.EventParams toEventParams();
}
