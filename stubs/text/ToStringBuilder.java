// Stand-in for Guava's MoreObjects.ToStringHelper (not on the class path) under the invented name the code calls: values
// are held in a chain of holders (X value, Y next) from head to tail; toString gives "Name{v1, v2}".
package text;

import com.google.android.gms.internal.measurement.c;

public final class ToStringBuilder {
    private final String className;
    private final c head = new c();
    public Object tail = head;

    public ToStringBuilder(String className, int flags) {
        this.className = className;
        head.Y = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        for (Object h = head.Y; h instanceof c; h = ((c) h).Y) {
            sb.append(sep).append(((c) h).X);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
