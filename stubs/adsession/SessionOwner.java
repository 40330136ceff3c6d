// Stand-in (type only) for the Open Measurement SDK's partner (session owner) under the invented name the code calls (not served).
package adsession;

public class SessionOwner {
}
