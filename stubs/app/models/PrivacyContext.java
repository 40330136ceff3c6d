// Stand-in for datatransport's cct PrivacyContext model under the name the code calls (not served).
package app.models;

public class PrivacyContext {
}
