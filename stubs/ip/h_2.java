// Stand-in for kotlinx.coroutines' Flow under the invented name the code calls (ip.h_2); it is the real interface.
package ip;

public interface h_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
