// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name qp.g_2.
package qp;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
