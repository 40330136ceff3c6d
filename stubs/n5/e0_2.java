// Stand-in for Glide's LoadPath (com.bumptech.glide.load.engine.LoadPath, not served) under the renamed name: only the called constructor.
package n5;

import java.util.List;

public class e0_2 {
    public final Class dataClass, resourceClass, transcodeClass;
    public final List decodePaths;

    public e0_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
    }
}
