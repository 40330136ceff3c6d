/*
 * Supplies an hr.EventCallback that declares no members of its own.
 */
package com.landazo.reactnative;

public final class NoOpCallback implements hr.EventCallback {
}
