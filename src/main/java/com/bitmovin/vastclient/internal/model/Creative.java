/*
 * Member-less marker interface that model classes can implement to share a common type.
 */
package com.bitmovin.vastclient.internal.model;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public interface Creative {
}
