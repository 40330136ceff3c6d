// Stand-in for Firebase App Check's AppCheckToken under the invented name the code calls (Firebase is not served).
package kg;

public abstract class a_2 {
}
