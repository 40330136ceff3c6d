/*
 * Wraps the given map in a MapSource and emits it on effects.
 */
package app.settings

private suspend fun PreferenceViewModel.EmitMappedMap(source: Map<String, Any>) {
    val src = MapSource(source)
    effects.emit(src)
}
