/*
 * Wraps a flow collector and maps each upstream value before passing it on. Scope 0 ignores the
 * incoming Boolean and emits the view model's subscriber badge configuration from its conversation
 * config, or null; any other scope turns a badge configuration into an icon URL string.
 */
package landazo.user.profile

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

class BadgeConfigMapper(
    private val collector: FlowCollector<Any?>,
    private val presenter: UserProfileViewModel,
    private val scope: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (scope) {
            0 -> {
                // A null or non-Boolean value throws here; the value itself is not used.
                value as Boolean
                collector.emit(this.presenter.config?.conversationConfig?.subscriberBadge)
            }
            else -> {
                val config: OWSubscriberBadgeConfiguration? = value as OWSubscriberBadgeConfiguration?
                var str: String? = null
                if (config != null) {
                    // Built-in icon styles; any other type is a custom PNG icon.
                    str = when (config.type) {
                        "fa-solid" -> presenter.service.buildIconUrl("solid", config.name)
                        "fa-regular" -> presenter.service.buildIconUrl("regular", config.name)
                        "fa-light" -> presenter.service.buildIconUrl("light", config.name)
                        "fa-brands" -> presenter.service.buildIconUrl("brands", config.name)
                        else -> "https://static-cdn.example/production/icons/custom/" + config.name + ".png"
                    }
                }
                // A null configuration still emits, passing null downstream.
                collector.emit(str)
            }
        }
    }
}
