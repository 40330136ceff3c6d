// Stand-in (type only) for kotlinx's MutableSharedFlow under the invented name the code calls (an Airship internal holds it).
package zk;

public interface x_2 {
}
