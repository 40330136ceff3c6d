// Stand-in for the Airship SDK's JSON-serializable type under the invented name the code calls (Airship is not served).
package serialization;

public interface PreConversationArgs {
    Object toValue();
}
