package app.ui

import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig

/**
 * Finds how a comment's label is shown: the spot's label sections (section name to its config) hold
 * the labels, and a comment's labels name a section and label ids; the first configured label of
 * that section whose id the comment carries wins. Null when the section or no id is configured.
 */
class CommentLabelsResolver {
    fun getLabelConfig(labelsConfig: Map<*, *>, labels: CommentLabels): CommentLabelConfig? =
        findLabelConfig(labelsConfig, labels)

    companion object {
        @JvmStatic
        fun findLabelConfig(labelsConfig: Map<*, *>, labels: CommentLabels): CommentLabelConfig? {
            val section = labelsConfig[labels.section] as? CommentLabelsConfig ?: return null
            return section.labelConfigs.firstOrNull { it.id in labels.ids }
        }
    }
}
