// Stand-in (type only) for kotlinx.coroutines' main dispatcher under the invented name the code calls.
package dispatchtypes;

public final class MainDispatcherType {
}
