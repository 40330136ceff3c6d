/*
 * Builds two static int tables, one per action enum, each indexed by a constant's ordinal and
 * holding a small case number, so switch code can branch on a constant by array lookup. Both
 * tables are filled once during class initialization and then published through final fields.
 */
package app.conversation.actions;

import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.appenum.UserActionEventType;

// Ordinal lookup tables for switches over the action enums.
public abstract class ActionTypeSwitchMaps {
  /**
   * Indexed by CommentsActionType ordinal: SHOW_MORE_REPLIES through SHOW_REJECTED_INFO map to 1
   * to 5, and any other constant stays 0.
   */
  public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;
  /**
   * Same scheme for UserActionEventType: ADD_COMMENT maps to 1 and so on up to OPEN_BLITZ at 7,
   * with other constants left at 0.
   */
  public static final int[] $SwitchMap$landaZo$core$domain$appenum$UserActionEventType;

  static {
    // Sized from values(), so every ordinal is a valid index, even for constants given no case
    // number.
    int[] commentsActionMap = new int[CommentsActionType.values().length];
    try {
      // Each assignment has its own try. A constant absent from the enum at run time then fails
      // only its own entry, which stays 0, and initialization still finishes.
      commentsActionMap[CommentsActionType.SHOW_MORE_REPLIES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      commentsActionMap[CommentsActionType.HIDE_REPLIES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      commentsActionMap[CommentsActionType.MARK_AS_VIEWED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      commentsActionMap[CommentsActionType.SHOW_PENDING_INFO.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      commentsActionMap[CommentsActionType.SHOW_REJECTED_INFO.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = commentsActionMap;
    int[] userActionMap = new int[UserActionEventType.values().length];
    try {
      userActionMap[UserActionEventType.ADD_COMMENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.REPLY_COMMENT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.EDIT_COMMENT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.REPORT_REASONS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.COMMENT_CLARITY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.COMMENT_THREAD.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      userActionMap[UserActionEventType.OPEN_BLITZ.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$landaZo$core$domain$appenum$UserActionEventType = userActionMap;
  }
}
