// Stand-in for the UID2 SDK's identity generation result (the UID2 service can't be had here).
package pk;

public interface PostButtonThemeAction {
}
