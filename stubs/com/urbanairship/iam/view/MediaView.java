// Stand-in for the Airship in-app media view (Airship is not served): only its class constant is read.
package com.urbanairship.iam.view;

public final class MediaView {
    public static int c0;
}
