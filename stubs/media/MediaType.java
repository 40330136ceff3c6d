// Stand-in for the Airship in-app media type under the invented name the code calls (Airship is not served).
package media;

public enum MediaType {
    IMAGE, VIDEO, YOUTUBE
}
