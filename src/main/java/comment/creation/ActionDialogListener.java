/*
 * Handles taps in alert-dialog lists, choosing behaviour by actionId. For id 0 the target is a
 * CommentCreationFragment and the tapped row picks camera or gallery. The camera opens at once
 * only if the permissions are held; otherwise it asks for the camera permission. For any other id
 * the target is a list of MenuAction and the tapped index runs that entry's callback.
 */
package comment.creation;

import ag.c1;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ads3.CameraFeature;
import app.ads3.PermissionRequest;
import app.comments3.MenuAction;

import java.util.List;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    /**
     * Its runtime type must match actionId: a CommentCreationFragment for 0, a List of MenuAction
     * otherwise; a mismatch throws ClassCastException in onClick.
     */
    public final Object target;

    public ActionDialogListener(Object target, int actionId) {
        super();
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.actionId) {
            case 0: {
                CommentCreationFragment fragment = (CommentCreationFragment)this.target;
                int marker = CommentCreationFragment.INIT_MARKER;
                c1.u(fragment, "this$0");
                // Rows 0 and 1 follow the order of the two-item list that
                // CommentCreationClickListener builds: take a photo, then choose from library.
                if (which == 0) {
                    CreateCommentViewModel viewModel = ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs();
                    FragmentActivity activity = fragment.requireActivity();
                    c1.t(activity, "requireActivity(...)");
                    viewModel.getClass();
                    PermissionRequest request = PermissionRequest.CREATE_COMMENT_CAMERA;
                    ((CameraFeature)viewModel.getCameraRegistry()).getClass();
                    // The camera opens only when every permission of the request is already granted.
                    boolean granted = true;
                    // If the request lists no permissions, granted stays true and the camera opens
                    // without asking.
                    for (String permission : request.permissions) {
                        // A non-zero result means the permission is not granted, which ends the
                        // scan early.
                        if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                            granted = false;
                            break;
                        }
                    }

                    if (granted) {
                        fragment.openCamera();
                        return;
                    }

                    // Only the camera permission is asked for, with request code 2, and the camera
                    // is not opened on this path.
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2);
                } else if (which == 1) {
                    fragment.cameraFileManager.getClass();
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    fragment.startActivityForResult(Intent.createChooser(intent, ""), 2);
                }
                // Any row other than 0 or 1 does nothing.
                break;
            }
            default: {
                // which indexes the list directly, so an index outside the list throws.
                List actions = (List)this.target;
                c1.u(actions, "$actions");
                ((MenuAction)actions.get(which)).callback.invoke();
            }
        }

    }
}
