// Stand-in for an outside lifecycle delegate interface under the invented name the code calls: memory trim and state restore.
package runnable.tasks;

import android.os.Bundle;

public interface SessionAction {
    void trimLevel(int level);

    void restoreState(Bundle state);
}
