// Stand-in (type only) for an outside sign-in target under the invented name the code calls (not served).
package auth;

public class AuthTarget {
}
