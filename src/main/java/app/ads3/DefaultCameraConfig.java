/*
 * Subclasses ChatSessionObserver without adding or overriding anything, so it behaves exactly as
 * its parent.
 */
package app.ads3;

public final class DefaultCameraConfig extends ChatSessionObserver {
}
