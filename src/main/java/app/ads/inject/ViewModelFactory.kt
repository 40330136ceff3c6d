/*
 * Creates view models for ViewModelProvider by looking up a Provider per class in the injected map
 * and returning what its get yields, cast to the requested type.
 */
package app.ads.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {



    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators.get(modelClass)
        if (creator == null) {
            // Fall back to the first creator registered for a subtype of the requested class.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // A class with neither an exact nor a subtype entry fails here with
        // IllegalArgumentException.
        require(creator != null) { "Failed requirement." }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
