package app.commentcreation

import com.facebook.react.uimanager.d0_2

/** The floating creation screen's close click (CommentCreationClickListener, case 1). */
data object Actions : d0_2()
