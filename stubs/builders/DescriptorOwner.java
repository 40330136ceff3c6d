// Stand-in for the kotlinx.serialization serializer whose descriptor a builder lambda fills, under an invented name.
package builders;

public interface DescriptorOwner {
}
