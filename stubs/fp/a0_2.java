// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed name (fp.a0_2); extends it.
package fp;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
}
