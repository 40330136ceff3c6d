// Stand-in for Firebase Sessions' SessionEvent under the invented name the code calls (Firebase is not served).
package xh;

public class h0_2 {
}
