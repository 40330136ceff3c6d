// Stand-in for a kotlinx.serialization descriptor builder lambda under an invented name: adds no elements.
package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorSetup implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final DescriptorOwner owner;
    public final int kind;

    public DescriptorSetup(DescriptorOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
