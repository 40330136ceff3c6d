// Stand-in (type only) for React Native's ReactActivity (React Native is not served).
package com.facebook.react;

public class ReactActivity extends android.app.Activity {
}
