package app.conversation.actions

import app.comments3.MenuAction
import event.EventBase
import landaZo.core.domain.model.CommentMenuData

/** An entry picked in a comment's menu ([action], built by buildCommentMenu for [info]). */
internal class CommentMenuAction(val action: MenuAction, val info: CommentMenuData) : EventBase()
