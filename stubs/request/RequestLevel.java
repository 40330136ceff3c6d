// Stand-in for Fresco's ImageRequest.RequestLevel under the invented name request.RequestLevel.
package request;

public enum RequestLevel {
    FULL_FETCH,
    DISK_CACHE,
    ENCODED_MEMORY_CACHE,
    BITMAP_MEMORY_CACHE
}
