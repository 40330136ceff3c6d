/*
 * Maps login screen events to UI actions using an integer kind fixed at construction, so each
 * instance serves as one observer or click handler. The incoming value is cast to the type its
 * kind expects, and a value of the wrong type throws ClassCastException. Kind 2 stores the
 * config's terms and privacy URLs on the view model. Kind 12 later posts the stored terms URL, and
 * any unlisted kind posts the stored privacy URL.
 */
package app.login

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import app.ui.openCustomTab
import app.ui.resolveColorAttr
import com.cellit.cellitnews.wrgb.R
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.login.LoginActivity

/** Observers and click handlers of [LoginActivity], selected by [kind]. */
internal class LoginActivityHandler(private val activity: LoginActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.j0!!.container.visibility = View.GONE
            }

            1 -> {
                val text = value as String
                Toast.makeText(activity.baseContext, text, Toast.LENGTH_LONG).show()
            }

            2 -> {
                val config = value as Config
                activity.m().apply {
                    config.mobileSdk?.apply {
                        // These values are read back by kind 12 and the fallback kind. If
                        // mobileSdk is null, any values stored earlier stay in place.
                        pendingUrl = openWebTermsUrl
                        pendingState = openWebPrivacyUrl
                    }
                }
            }

            3 -> {
                activity.j0!!.run {
                    badgeIcon.background = value as Drawable
                }
            }

            4 -> {
                val title = value as String
                activity.j0!!.run {
                    bodyText.text = title
                }
            }

            5 -> {
                val termsUrl = value as String
                termsUrl.openCustomTab(activity)
            }

            6 -> {
                val privacyPolicyUrl = value as String
                privacyPolicyUrl.openCustomTab(activity)
            }

            7 -> {
                val url = value as String
                url.openCustomTab(activity)
            }

            8 -> {
                (value as List<*>).also {
                    // The list is assigned as it is and a full data-set change is signalled, so
                    // every item is rebound.
                    activity.h0.items = it
                    activity.h0.notifyDataSetChanged()
                }
            }

            9 -> {
                val logo = value as Logo
                activity.j0!!.run {
                    nameText.text = logo.poweredByText
                    indicator.setImageDrawable(logo.logoIcon)
                    indicator.setColorFilter(
                        activity.resolveColorAttr(
                            R.attr.landazo_core_color_g2_g1, R.color.landazo_core_g2
                        )
                    )
                }
            }

            10 -> {
                activity.finish()
            }

            11 -> {
                activity.j0!!.container.visibility = View.VISIBLE
            }

            12 -> activity.m().apply {
                // Nothing is posted until a config has supplied a terms URL.
                pendingUrl?.also {
                    networksState.postValue(it)
                }
            }

            else -> activity.m().apply {
                // Nothing is posted until a config has supplied a privacy URL.
                pendingState?.also {
                    urlState.postValue(it)
                }
            }
        }
    }

    fun onClick(view: View) {
        val viewModel = activity.m()
        when (kind) {
            // This mirrors invoke, but here every kind other than 12 posts the privacy URL,
            // including kinds such as 0 or 5.
            12 -> viewModel.pendingUrl?.let { viewModel.networksState.postValue(it) }
            else -> viewModel.pendingState?.let { viewModel.urlState.postValue(it) }
        }
    }

    fun onLoadingChanged(unit: Unit) {
        when (kind) {
            // Only kinds 0 and 10 behave differently here; every other kind makes the container
            // visible.
            0 -> activity.j0!!.container.visibility = View.GONE
            10 -> activity.finish()
            else -> activity.j0!!.container.visibility = View.VISIBLE
        }
    }


    fun showMessage(s: String) {
        when (kind) {
            1 -> Toast.makeText(activity.baseContext, s, Toast.LENGTH_LONG).show()
            // Every kind other than 1 and 4 treats the string as a URL and opens it in a custom
            // tab.
            4 -> activity.j0!!.bodyText.text = s
            else -> s.openCustomTab(activity)
        }
    }
}
