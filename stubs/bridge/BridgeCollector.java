// Stand-in for kotlinx.coroutines' FlowCollector under the invented name the profile's collect continuations call (bridge.BridgeCollector); extends it.
package bridge;

public interface BridgeCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
