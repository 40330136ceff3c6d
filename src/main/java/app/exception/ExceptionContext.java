/*
 * Formats an optional message followed by the collected context entries, adding a header, numbered
 * lines and a closing rule only when entries exist.
 */
package app.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import a.a_2;

public final class ExceptionContext implements Serializable {
    public final ArrayList contexts = new ArrayList();

    public final String buildMessage(String str) {
        StringBuilder sb2 = new StringBuilder(256);
        if (str != null) {
            sb2.append(str);
        }
        ArrayList arrayList = this.contexts;
        if (arrayList.size() > 0) {
            // The separating newline is added only when a message was written before the header.
            if (sb2.length() > 0) {
                sb2.append('\n');
            }
            sb2.append("Exception Context:\n");
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                a_2.A(next);
                // Counting starts at 1. With message m and entries a and b, the output is m, a
                // newline, the header, \t[1:a], \t[2:b], and the dashed line.
                i++;
                sb2.append("\t[").append(i).append(':').append(next).append("]\n");
            }
            sb2.append("---------------------------------");
        }
        return sb2.toString();
    }
}
