// Stand-in for kotlinx.coroutines' ProducerScope under the renamed name hp.t_2 (type only).
package hp;

public interface t_2 {
}
