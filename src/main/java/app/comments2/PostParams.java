/*
 * Holds a post id plus twelve optional display and status values in final fields. All construction
 * goes through the mask constructor, which nulls each optional argument whose bit is set. The two
 * short constructors pass nulls together with a preset mask.
 */
package app.comments2;

import landaZo.core.domain.appenum.analytics.EngineStatus;

public final class PostParams {
    public final String postId;
    public final String subtitle;
    public final String description;
    public final Integer count;
    public final String title;
    public final String url;
    public final String label;
    public final String avatarUrl;
    public final String name;
    public final String email;
    public final EngineStatus status;
    public final String statusText;
    public final String message;

    /** Only the post id (the Kotlin callers' PostParams(postId)). */
    public PostParams(String postId) {
        // 8190 is bits 2 through 4096, so all twelve optional fields end up null.
        this(postId, null, null, null, null, null, null, null, null, null, null, null, null, 8190);
    }

    /** The post id and an engine status (the Kotlin callers' PostParams(postId, engineStatus = ...)). */
    public PostParams(String postId, EngineStatus status) {
        // 7166 is 8190 without bit 1024, so status is the only optional field that survives.
        this(postId, null, null, null, null, null, null, null, null, null, status, null, null, 7166);
    }

    public PostParams(String postId, String subtitle, String description, Integer count, String title, String url, String label, String avatarUrl, String name, String email, EngineStatus status, String statusText, String message, int mask) {
        ag.c1.u(postId, "postId");
        // Bit 1 is never read, so postId is kept whatever the mask, after going to ag.c1.u.
        // Example: mask 6 with a subtitle and description given stores null for both and keeps the
        // other arguments.
        subtitle = (mask & 2) != 0 ? null : subtitle;
        description = (mask & 4) != 0 ? null : description;
        count = (mask & 8) != 0 ? null : count;
        title = (mask & 16) != 0 ? null : title;
        url = (mask & 32) != 0 ? null : url;
        label = (mask & 64) != 0 ? null : label;
        avatarUrl = (mask & 128) != 0 ? null : avatarUrl;
        name = (mask & 256) != 0 ? null : name;
        email = (mask & 512) != 0 ? null : email;
        status = (mask & 1024) != 0 ? null : status;
        statusText = (mask & 2048) != 0 ? null : statusText;
        message = (mask & 4096) != 0 ? null : message;
        this.postId = postId;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
        this.title = title;
        this.url = url;
        this.label = label;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.email = email;
        this.status = status;
        this.statusText = statusText;
        this.message = message;
    }
}
