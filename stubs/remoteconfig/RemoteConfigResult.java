// Stand-in for the Airship SDK's remote config under the invented name the code calls (Airship is not served): its JSON payload.
package remoteconfig;

public final class RemoteConfigResult {
    public final json.JsonMap payload;

    public RemoteConfigResult(json.JsonMap payload) {
        this.payload = payload;
    }
}
