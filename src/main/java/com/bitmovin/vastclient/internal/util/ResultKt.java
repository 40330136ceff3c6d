/*
 * Declares an empty final class in the util package, with no members.
 */
package com.bitmovin.vastclient.internal.util;

public final class ResultKt {
}
