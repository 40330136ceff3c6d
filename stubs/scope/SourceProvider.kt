// Stand-in for kotlinx-coroutines' scope coroutine marker (ScopeCoroutine, internal).
package scope

interface SourceProvider
