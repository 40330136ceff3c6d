/*
 * Exposes a single-entry list holding the camera permission string, shared as one static constant.
 */
package app.ads3;

import app.util2.CommonUtils;

import java.util.List;

public abstract class CameraPermissions {

    public static final List permissions = CommonUtils.singletonListOf("android.permission.CAMERA");
}
