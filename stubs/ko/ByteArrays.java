// Stand-in for Kotlin's ByteArray.copyInto under the invented name ko.ByteArrays: copies source[start, end) into
// destination at destinationOffset.
package ko;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] arraycopy(byte[] source, int destinationOffset, byte[] destination, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
