// Stand-in for kotlinx.coroutines' FlowCollector under the invented name the code calls (ip.i_2); it is the real interface.
package ip;

public interface i_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
