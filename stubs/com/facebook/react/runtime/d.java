// Stand-in for React Native's bridgeless host callback under the name the code calls (d, an invented name;
// react-android is not served).
package com.facebook.react.runtime;

public interface d {
}
