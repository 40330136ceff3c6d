// Stand-in for React Native's bridgeless source handle under the name the code calls (a0_2, an invented name;
// react-android is not served).
package com.facebook.react.runtime;

public class a0_2 {
}
