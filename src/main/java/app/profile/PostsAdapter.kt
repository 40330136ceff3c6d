/*
 * Shows a profile's posts in a RecyclerView. Pages handed to submitList are appended to posts, and
 * each row is typed either as a loader or as a post. Post rows get a PostItemBinding that is
 * assembled by hand and then filled in by PostViewHolder. The holder reads userName and
 * userImageUrl from the adapter when it binds, so every row's title and avatar come from those two
 * fields, which should be set before rows are bound. The view model passed in also acts as the
 * error reporter handed to each row's resizable comment view.
 */
package app.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import errors.ErrorReporter
import app.ui.binding.LoaderCardBinding
import app.ui.binding.PostItemBinding
import app.ui.loadAvatar
import app.ui.loadImage
import com.cellit.cellitnews.wrgb.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostLoader
import landaZo.core.domain.model.PostReply
import landaZo.core.view.ResizableTextView

internal class PostsAdapter(
    errorHandler: ProfileViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view model is kept only as an ErrorReporter, an interface it implements. Each
     * PostViewHolder passes it on to its comment view.
     */
    val errorHandler: ErrorReporter = errorHandler
    val postLoader = PostLoader.newInstance()
    /**
     * Grows with every submitList call and is never trimmed here. getItemViewType and
     * onBindViewHolder index straight into it by adapter position.
     */
    val posts = mutableListOf<Post>()
    /**
     * Read by every PostViewHolder.bind for the row title. A change only shows in rows bound after
     * it.
     */
    var userName: String = ""

    /**
     * Used as the avatar url for every row. A change only shows in rows bound after it.
     */
    var userImageUrl: String = ""

    override fun getItemCount(): Int = posts.size

    /** A page of posts from the view model: appended, as the compiled observer (ProfileTextUpdater 17) does. */
    fun submitList(list: List<Post>) {
        // Appends rather than replaces, so each page lands after the earlier ones. The same page
        // submitted twice shows twice.
        posts.addAll(list)
        // Rebinds every row, because the inserted range is not reported.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Loader entries are type 1 and every other post is type 0. onCreateViewHolder treats any
        // type other than 0 as a loader.
        return when (posts[position]) {
            is PostLoader -> 1
            else -> return 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.landazo_core_item_post, parent, false)
            // The id being looked up is reported if the view is missing
            var missingId = R.id.guide_line_end
            // The lookups run in a fixed order and stop at the first absent child. missingId is
            // set before each lookup, so the error names the first missing view. For example, if
            // the separator is absent, the message names separator even though the three
            // guidelines were found. The guidelines are only checked; they are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_line_end) != null) {
                missingId = R.id.guide_line_start
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_line_start) != null) {
                    missingId = R.id.guide_line_top
                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_line_top) != null) {
                        missingId = R.id.separator
                        val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                        if (separator != null) {
                            missingId = R.id.separator_end
                            val separatorEnd = ViewBindings.findChildViewById<View>(view, R.id.separator_end)
                            if (separatorEnd != null) {
                                missingId = R.id.landazo_core_article_description
                                val articleDescription = ViewBindings.findChildViewById<TextView>(
                                    view, R.id.landazo_core_article_description
                                )
                                if (articleDescription != null) {
                                    missingId = R.id.landazo_core_article_image
                                    val articleImage = ViewBindings.findChildViewById<ImageView>(
                                        view, R.id.landazo_core_article_image
                                    )
                                    if (articleImage != null) {
                                        missingId = R.id.landazo_core_comment
                                        val comment = ViewBindings.findChildViewById<ResizableTextView>(
                                            view, R.id.landazo_core_comment
                                        )
                                        if (comment != null) {
                                            missingId = R.id.landazo_core_time
                                            val time = ViewBindings.findChildViewById<TextView>(
                                                view, R.id.landazo_core_time
                                            )
                                            if (time != null) {
                                                missingId = R.id.landazo_core_title
                                                val title = ViewBindings.findChildViewById<TextView>(
                                                    view, R.id.landazo_core_title
                                                )
                                                if (title != null) {
                                                    missingId = R.id.landazo_core_user_image
                                                    val userImage = ViewBindings.findChildViewById<ImageView>(
                                                        view, R.id.landazo_core_user_image
                                                    )
                                                    if (userImage != null) {
                                                        // The cast needs the inflated layout's root to be a
                                                        // ConstraintLayout; any other root throws
                                                        // ClassCastException here.
                                                        val binding = PostItemBinding(
                                                            view as ConstraintLayout, separator, separatorEnd,
                                                            articleDescription, articleImage, comment, time,
                                                            title, userImage
                                                        )
                                                        return PostViewHolder(this, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // Type 1 rows use the generated loader binding, and onBindViewHolder never fills them with
        // data.
        val binding = LoaderCardBinding.inflate(LayoutInflater.from(parent.context), parent)
        return LoaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // posts holds only Post values, so this cast cannot fail. Holders that are not
        // PostViewHolder are left as they are.
        val post = posts[position] as Post
        if (holder is PostViewHolder) {
            holder.bind(post)
        }

    }
}

/**
 * Binds one post row. It keeps the adapter so it can read the shared user name, avatar url and
 * error reporter at bind time.
 */
internal class PostViewHolder(private val adapter: PostsAdapter, val binding: PostItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: Post) {
        // A PostComment reads as posted by the profile's user, and a PostReply as that user
        // replying to replyToUserName. Any other Post type gets an empty title.
        binding.landazoCoreTitle.text = when (post) {
            is PostComment -> itemView.context.getString(
                R.string.landazo_core_posted,
                adapter.userName
            )
            is PostReply -> itemView.context.getString(
                R.string.landazo_core_replied_to, adapter.userName, post.replyToUserName
            )
            else -> ""
        }

        with(binding) {
            landazoCoreTime.text = getTimeString(itemView.context, post.time)
            // The comment view gets the adapter's reporter, the view model, before its text is
            // set.
            landazoCoreComment.landaZoErrorHandler = adapter.errorHandler
            landazoCoreComment.setResizableText(post.comment, 4)

            landazoCoreArticleDescription.text = post.articleDescription
        }

        itemView.context.apply {
            // Every row shows the same avatar, the profile user's, whatever the post.
            loadAvatar(
                url = adapter.userImageUrl,
                imageView = binding.landazoCoreUserImage
            )

            loadImage(
                url = post.articleImageUrl,
                imageView = binding.landazoCoreArticleImage
            )
        }
    }

    // Relative age of a post whose time is given in seconds; older than a week shows the date
    private fun getTimeString(context: Context, time: Double): String {
        // time is in seconds and may have a fraction. Multiplying before truncating keeps
        // milliseconds, so 1.5 becomes 1500.
        val timestamp = (1000L * time).toLong()
        // Each conversion below truncates: 119 seconds gives 1 minute, 0 hours and 0 days.
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timestamp)
        val minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds)
        val hours = TimeUnit.SECONDS.toHours(elapsedSeconds)
        val days = TimeUnit.SECONDS.toDays(elapsedSeconds)
        return when {
            // A post time ahead of the device clock gives a negative age, which reads as just now.
            elapsedSeconds < 0L -> context.getString(R.string.landazo_core_just_now)
            // Days are checked first, so any age of a day or more never shows hours. Only above
            // seven days does the date replace the count: 7 days shows the count and 8 days shows
            // a date.
            days != 0L -> if (days > 7L) {
                val locale = Locale.getDefault()
                val date = Date(timestamp)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                // The year is left out only for a post from the current calendar year, compared in
                // the default time zone.
                if (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    SimpleDateFormat("d MMM", locale).format(date)
                } else {
                    SimpleDateFormat("d MMM, yyyy", locale).format(date)
                }
            } else {
                String.format(context.getString(R.string.landazo_core_days_ago), days)
            }
            // For example, 5400 seconds is 1 hour 30 minutes, which shows the hours string with 1.
            hours != 0L -> String.format(context.getString(R.string.landazo_core_hours_ago), hours)
            // Under a minute, that is 0 to 59 seconds, none of these match and the text is just
            // now.
            minutes != 0L -> String.format(context.getString(R.string.landazo_core_minutes_ago), minutes)
            else -> context.getString(R.string.landazo_core_just_now)
        }
    }
}
