// Stand-in for the TV ads SDK's fallback image screen (not served): a plain activity.
package com.google.android.tv.ads.controls;

public class FallbackImageActivity extends android.app.Activity {
}
