// Stand-in for kotlinx.serialization's internal SerialDescriptorImpl under the invented name the code calls
// (app.descriptors.DescriptorImpl): a descriptor with its type parameters' descriptors.
package app.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface DescriptorImpl : SerialDescriptor {
    val typeParams: Array<SerialDescriptor>
}
