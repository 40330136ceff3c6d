// Stand-in (type only) for the Airship SDK's full-screen in-app content under the invented name the code calls (Airship is not served).
package inappcontent;

public final class FullscreenDisplayContent {
}
