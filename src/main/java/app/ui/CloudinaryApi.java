/*
 * Declares a Retrofit call that posts an upload request body to the image/upload path and returns
 * the upload response.
 */
package app.ui;

import landaZo.core.utils.CloudinaryUploadRequest;
import landaZo.core.utils.CloudinaryUploadResponse;

public interface CloudinaryApi {
    @retrofit2.http.POST("image/upload")
    retrofit2.Call<CloudinaryUploadResponse> uploadImage(@retrofit2.http.Body CloudinaryUploadRequest cloudinaryUploadRequest);
}
