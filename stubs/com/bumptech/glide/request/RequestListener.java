// Stand-in for Glide's RequestListener (com.bumptech.glide.request.RequestListener): told when an image load fails or
// its resource is ready; true means the listener handled it. Only the two callbacks, with the arguments the code reads.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    boolean onLoadFailed(Exception e, Object model);

    boolean onResourceReady(R resource, Object model);
}
