// Stand-in for the Facebook audience network's extras flags under the invented name the code calls (not served).
package ad;

public class EventBase {
    public static boolean nativeBanner;
}
