// Stand-in for the Open Measurement SDK's ad session context type under the invented name the code calls (not served).
package adsession;

public enum ContentType {
    HTML
}
