// Stand-in for Firebase components' ComponentFactory and ComponentContainer (not served), under the names the merged
// app.config.ConfigHelper calls: a factory makes its instance from the container.
package component

interface DependencyContainer

fun interface InstanceFactory<T> {
    fun create(container: DependencyContainer): T
}
