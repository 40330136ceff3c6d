// Stand-in for an outside state holder under the invented name the code calls: the last trim level and saved state.
package runnable.tasks;

import android.os.Bundle;

public final class TaskRunner {
    public int level;
    public Bundle state;

    public void trimLevel(int level) {
        this.level = level;
    }

    public void restoreState(Bundle state) {
        this.state = state;
    }
}
