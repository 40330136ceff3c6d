// Stand-in for kotlinx.coroutines' FlowCollector under the renamed name (ip.i_2); extends it.
package ip;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector {
}
