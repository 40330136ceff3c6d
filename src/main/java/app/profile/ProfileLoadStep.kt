/*
 * Loads the app config and then the profile, and turns the profile's fields into a series of
 * LiveData posts that drive the profile screen. The config is used only for the brand colour given
 * to the follow button state. An Error config response is rethrown, and a null profile posts
 * nothing. Each field is checked on its own, so one load posts to many LiveData. Posts are fetched
 * in a separately launched coroutine, and only for public profiles that have posts.
 */
package app.profile

import androidx.core.content.ContextCompat
import app.comments3.CommentsViewModel
import com.cellit.cellitnews.wrgb.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.config.Config

internal class ProfileLoadStep(
    private val outerViewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val viewModel = outerViewModel
        when (val response = viewModel.getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                val config = response.data
                // The pagination cursor is the value passed to loadProfile as the profile key.
                val postId = viewModel.paginationCursor
                val profile = viewModel.loadProfile(postId)
                if (profile != null) {
                    val init = config.init
                    val brandColor = init?.brandColor
                    // If parseBrandColor returns null, including when the config has no init
                    // block, the bundled core brand colour resource is used instead.
                    val brandColorParsed = viewModel.parseBrandColor(brandColor)
                        ?: ContextCompat.getColor(
                            viewModel.resourceProvider.context,
                            R.color.landazo_core_brand_color
                        )
                    viewModel.nameLiveData.postValue(profile.name)
                    viewModel.imageIdLiveData.postValue(profile.imageId)
                    if (profile.online) {
                        viewModel.onlineLiveData.postValue(Unit)
                    } else {
                        viewModel.offlineLiveData.postValue(Unit)
                    }
                    val isPrivate = profile.private
                    val name = profile.name
                    val resourceProvider = viewModel.resourceProvider
                    // A private profile gets a formatted notice with its name and signals for the
                    // comments and follow areas. A public profile posts nothing here.
                    if (isPrivate) {
                        viewModel.privateModeLiveData.postValue(
                            resourceProvider.getFormattedString(
                                R.string.landazo_core_profile_private_mode,
                                name
                            )
                        )
                        viewModel.privateCommentsLiveData.postValue(Unit)
                        viewModel.privateFollowLiveData.postValue(Unit)
                    }
                    val score = profile.score
                    // Thresholds are checked from the highest down, so each score gets exactly one
                    // outcome: 1500 gives leader, 1200 gives contributor, 500 gives influencer,
                    // and 499 posts noScore instead of a title.
                    if (score >= 1500) {
                        viewModel.scoreTitleLiveData.postValue(
                            resourceProvider.getString(
                                R.string.landazo_core_leader
                            )
                        )
                    } else if (score >= 1000) {
                        viewModel.scoreTitleLiveData.postValue(
                            resourceProvider.getString(
                                R.string.landazo_core_contributor
                            )
                        )
                    } else if (score >= 500) {
                        viewModel.scoreTitleLiveData.postValue(
                            resourceProvider.getString(
                                R.string.landazo_core_influencer
                            )
                        )
                    } else {
                        viewModel.noScoreLiveData.postValue(Unit)
                    }
                    val postsCount = profile.postsCount
                    val name2 = profile.name
                    val isPrivate2 = profile.private
                    val formatHelper = viewModel.formatHelper
                    // A positive count is formatted once and reused for both the count text and
                    // the sticky header string.
                    if (postsCount > 0) {
                        val formattedCount = formatHelper.formatCount(postsCount, 0)
                        viewModel.postsCountTextLiveData.postValue(formattedCount)
                        viewModel.postsStickyLiveData.postValue(
                            resourceProvider.getFormattedString(
                                R.string.landazo_core_posts_sticky,
                                formattedCount
                            )
                        )
                    } else {
                        viewModel.noPostsLiveData.postValue(Unit)
                        // With zero posts, only a public profile gets the write-the-first-comment
                        // prompt and the noWriteFirst signal. A private profile gets only noPosts.
                        if (!isPrivate2) {
                            viewModel.writeFirstCommentLiveData.postValue(
                                resourceProvider.getFormattedString(
                                    R.string.landazo_core_write_first_comment,
                                    name2
                                )
                            )
                            viewModel.noWriteFirstLiveData.postValue(Unit)
                        }
                    }
                    val likesCount = profile.likesCount
                    // Zero likes posts the noLikes signal rather than a formatted zero.
                    if (likesCount > 0) {
                        viewModel.likesCountLiveData.postValue(
                            formatHelper.formatCount(likesCount, 0)
                        )
                    } else {
                        viewModel.noLikesLiveData.postValue(Unit)
                    }

                    // Only registered users get a follow state, coloured with the brand colour
                    // chosen above. Guests instead get the followCount signal, the guest notice
                    // with their name, and the noGuest signal.
                    if (profile.registered) {
                        if (profile.followed) {
                            viewModel.updateFollowState(
                                FollowState.Followed,
                                brandColorParsed
                            )
                        } else {
                            viewModel.updateFollowState(
                                FollowState.Follow,
                                brandColorParsed
                            )
                        }
                    } else {
                        viewModel.followCountLiveData.postValue(Unit)
                        viewModel.guestUserLiveData.postValue(
                            resourceProvider.getFormattedString(
                                R.string.landazo_core_is_a_guest_user,
                                profile.name
                            )
                        )
                        viewModel.noGuestLiveData.postValue(Unit)
                    }
                    // Public profiles with posts also load their posts
                    if (!profile.private && profile.postsCount > 0) {
                        viewModel.launchCoroutine({
                            viewModel.loadPostsState()
                        })
                    }
                }
            }
            is LandaZoResponse.Error -> {
                // A config failure propagates to the caller before any LiveData has been posted.
                throw response.error
            }
        }
    }
}
