package landaZo.core.presentation.flow.comment

import androidx.appcompat.app.AppCompatActivity

/**
 * The comment creation screen's own host, for a comment written outside the conversation screens (its arguments come
 * in the args_comment_creation extra). Missing class written from its callers; nothing in this build starts it yet.
 */
class CommentCreationActivity : AppCompatActivity() {
    companion object
}
