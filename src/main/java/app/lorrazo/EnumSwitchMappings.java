/*
 * Builds int lookup tables that turn enum ordinals into small case numbers, so a switch can branch
 * on a table entry rather than on the enum value itself. Each table is sized to its enum's
 * values().length at run time and starts as all zeros. Each listed constant then gets a number
 * from 1 upward. Only the CommentsActionType table is kept in a field; the other tables are filled
 * as locals inside the static block.
 */
package app.lorrazo;

import options.ContentMode;
import options.ContentStyle;
import landaZo.core.domain.appenum.CommentType;
import landaZo.core.domain.appenum.CommentsActionType;

public abstract class EnumSwitchMappings {
    /**
     * Indexed by CommentsActionType ordinal: COPY_MESSAGE_TEXT maps to 1, REPLY to 2, SHARE to 3
     * and NAVIGATE_TO_COMMENT to 4, and every other constant maps to 0. For example, if REPLY has
     * ordinal 1, slot 1 holds 2.
     */
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;

    static {
        int[] actionTypes = new int[CommentsActionType.values().length];
        // Each assignment sits in its own try block, so a constant that is absent at run time
        // raises NoSuchFieldError for that entry alone. Its slot stays 0 and the remaining entries
        // are still filled.
        try {
            actionTypes[CommentsActionType.COPY_MESSAGE_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.NAVIGATE_TO_COMMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = actionTypes;
        int[] contentModes = new int[ContentMode.values().length];
        try {
            contentModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode none = ContentMode.None;
            contentModes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode none = ContentMode.None;
            contentModes[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] contentStyles = new int[ContentStyle.values().length];
        try {
            contentStyles[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStyle none = ContentStyle.None;
            contentStyles[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStyle none = ContentStyle.None;
            contentStyles[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] commentTypes = new int[CommentType.values().length];
        try {
            commentTypes[CommentType.ANIMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.LINK_PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.TEXT_AND_ANIMATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.TEXT_AND_IMAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commentTypes[CommentType.TEXT_AND_LINK_PREVIEW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
