package landaZo.core.presentation.flow.comment

import androidx.appcompat.app.AppCompatActivity

/**
 * The comment creation screen's own host, for a comment written outside the conversation screens (its arguments come
 * in the args_comment_creation extra). Nothing in the app starts it.
 */
class CommentCreationActivity : AppCompatActivity() {
    companion object
}
