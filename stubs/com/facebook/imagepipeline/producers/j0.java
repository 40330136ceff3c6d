// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (j0): the job scheduler's job, run on an encoded image with its status.
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.image.EncodedImage;

public interface j0 {
    void a(EncodedImage image, int status);
}
