// Stand-in for Glide's ArrayPool under the invented name the code calls (Glide is not served): no pooling, a fresh array each time.
package pool;

import java.lang.reflect.Array;

public final class BytePool {
    public Object acquire(Class<?> arrayClass, int size) {
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void release(Object array) {
    }
}
