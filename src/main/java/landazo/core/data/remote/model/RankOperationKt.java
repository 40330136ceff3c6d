/*
 * Maps each comment ranking operation to the analytics event logged for it. Like and dislike map
 * to the clicked events, and their toggle variants map to the undo events.
 */
package landaZo.core.data.remote.model;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventType;

public final class RankOperationKt {
    public static final EventType toAnalyticsEventType(RankOperation operation) {
        EventType eventType;
        switch (operation) {
            case RANK_LIKE:
                eventType = EventType.COMMENT_RANK_UP_CLICKED;
                break;
            case RANK_LIKE_TOGGLE:
                eventType = EventType.COMMENT_RANK_UP_UNDO;
                break;
            case RANK_DISLIKE:
                eventType = EventType.COMMENT_RANK_DOWN_CLICKED;
                break;
            case RANK_DISLIKE_TOGGLE:
                eventType = EventType.COMMENT_RANK_DOWN_UNDO;
                break;
            // Any other constant throws NoWhenBranchMatchedException; a null operation fails
            // earlier, with a NullPointerException from the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return eventType;
    }
}
