package app.ui;

import landaZo.core.utils.CloudinaryUploadRequest;
import landaZo.core.utils.CloudinaryUploadResponse;

/**
 * A single call that uploads one image request to the image/upload path.
 */
public interface CloudinaryApi {
    @wq.o_2("image/upload")
    uq.c<CloudinaryUploadResponse> uploadImage(@wq.a_2 CloudinaryUploadRequest cloudinaryUploadRequest);
}
