// Stand-in for Glide's DecodePath (com.bumptech.glide.load.engine.DecodePath, not served) under the renamed name: only the called constructor.
package n5;

import java.util.List;

public class m_2 {
    public final Class dataClass, resourceClass, transcodeClass;
    public final List decoders;
    public final Object transcoder;

    public m_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
