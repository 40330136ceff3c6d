package app.ads3;

/**
 * A permission request of the SDK's screens and the Android permissions it needs (the comment creation
 * screen's photo dialog opens the camera once every permission of its request is granted).
 */
public enum PermissionRequest {
    CREATE_COMMENT_CAMERA(new String[]{"android.permission.CAMERA"});

    public final String[] permissions;

    PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }
}
