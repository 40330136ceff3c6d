// Stand-in: a kotlinx SerialDescriptor seen under the renamed qp.h_2 name; hands every call on to the real descriptor.
package qp;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Wraps a kotlinx SerialDescriptor and forwards every descriptor call to it; two wrappers are
 * equal when their wrapped descriptors are, and a wrapper also equals any descriptor that its
 * wrapped one equals.
 */
public class h_2 implements g_2 {
    public final SerialDescriptor real;

    public h_2(SerialDescriptor real) {
        this.real = real;
    }

    @Override public String getSerialName() { return real.getSerialName(); }
    @Override public SerialKind getKind() { return real.getKind(); }
    @Override public boolean isNullable() { return real.isNullable(); }
    @Override public boolean isInline() { return real.isInline(); }
    @Override public int getElementsCount() { return real.getElementsCount(); }
    @Override public List<java.lang.annotation.Annotation> getAnnotations() { return real.getAnnotations(); }
    @Override public String getElementName(int index) { return real.getElementName(index); }
    @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
    @Override public List<java.lang.annotation.Annotation> getElementAnnotations(int index) { return real.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return real.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }
    @Override public boolean equals(Object other) { return other instanceof h_2 ? real.equals(((h_2) other).real) : real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
