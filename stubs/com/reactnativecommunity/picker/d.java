// Stand-in for an outside interface (under the invented name com.reactnativecommunity.picker.d) that the merged
// app.config.ConfigHelper implements; it calls none of its members.
package com.reactnativecommunity.picker;

public interface d {
}
