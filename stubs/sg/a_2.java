// Stand-in for Crashlytics' native component under the invented name the code calls (Firebase is not served).
package sg;

public class a_2 {
}
