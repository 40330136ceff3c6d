/*
 * Camera feature bound to a ResourceProvider, with static mutex and instance fields. Its
 * constructor builds a map whose single entry links PermissionRequest.CREATE_COMMENT_CAMERA to 1.
 */
package app.ads3;

import ag.z0;
import app.support.MiscHelpers;
import app.ui.ResourceProvider;

import java.util.HashMap;

import kotlin.Pair;

public final class CommentCameraRegistry implements CameraFeature {
   public static final MiscHelpers mutex = new MiscHelpers();
   public final ResourceProvider store;
   /**
    * Volatile, so a write of this static reference on one thread is visible to other threads.
    */
   public static volatile CommentCameraRegistry instance;

   public CommentCameraRegistry(final ResourceProvider resourceProvider) {
      super();
      this.store = resourceProvider;
      final Pair[] pairs = new Pair[]{new Pair(PermissionRequest.CREATE_COMMENT_CAMERA, 1)};
      // The capacity comes from the pair count, here one.
      final HashMap map = new HashMap(z0.c0(pairs.length));
      kotlin.collections.MapsKt.putAll(map, pairs);
   }

}
