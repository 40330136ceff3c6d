/*
 * Returns the fragment's viewModelFactory, read afresh on each invocation.
 */
package app.lorrazo

import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

internal class LorraZoViewModelFactoryProvider(
    private val r: LorraZoFragment
) : () -> Any {
    override fun invoke(): Any = r.viewModelFactory
}
