// Stand-in (outside name invented by the renaming): a registry map's entry, read by its value.
package registry

interface RegistryEntry {
    val value: Any?
}
