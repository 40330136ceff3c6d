package resource

/** What the resource steps call (ResourceLoadCoroutine, ResourceRefreshCoroutine). */
interface ResourceLoader {
    suspend fun load(key: String)
}

/** The load and refresh steps of a resource; either may be unset. */
class ConversationBinding(val loadProvider: ResourceLoader?, val refreshProvider: ResourceLoader?)
