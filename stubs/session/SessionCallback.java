// Stand-in (type only) for Fresco's BitmapFrameRenderer under the invented name the code calls (Fresco is not served).
package session;

public interface SessionCallback {
}
