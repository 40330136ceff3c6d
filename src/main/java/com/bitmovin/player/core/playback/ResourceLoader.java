/*
 * Contract for loading a URL with a method, optional timeout and headers as a Kotlin suspending
 * call resolving to a LabeledItem; LoaderDefaults fills in omitted arguments from a bit mask.
 */
package com.bitmovin.player.core.playback;

import java.net.URL;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ResourceLoader {
  Object load(
      Long timeoutMs,
      String method,
      URL url,
      Map headers,
      Continuation<? super LabeledItem> continuation);

  abstract class LoaderDefaults {
    public static Object load(
        ResourceLoader resourceLoader,
        URL url,
        String method,
        Long timeoutMs,
        Continuation<? super LabeledItem> continuation,
        int mask) {
      final RequestType requestType = RequestType.Json;
      // For example, mask 0x14 gives a 30000 ms timeout and empty headers, while mask 0 keeps
      // timeoutMs and passes null headers.
      final var nullableTimeoutMs = (mask & 0x10) != 0 ? Long.valueOf(30000L) : timeoutMs;
      final var headers = (mask & 0x4) != 0 ? kotlin.collections.MapsKt.emptyMap() : null;
      return resourceLoader.load(nullableTimeoutMs, method, url, headers, continuation);
    }
  }
}
