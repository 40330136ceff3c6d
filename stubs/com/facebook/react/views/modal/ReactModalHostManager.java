// Stand-in (type only) for React Native's modal host view manager (react-android is not served).
package com.facebook.react.views.modal;

public class ReactModalHostManager {
}
