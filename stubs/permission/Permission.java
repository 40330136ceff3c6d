// Stand-in for the Airship SDK's permission names (Airship is not served).
package permission;

public enum Permission {
    DISPLAY_NOTIFICATIONS
}
