// Stand-in for React Native's PermissionListener under the invented name the code calls (react-android is not served).
package d9;

public interface j_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
