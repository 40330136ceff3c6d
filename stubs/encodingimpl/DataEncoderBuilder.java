// Stand-in for Firebase encoders' JsonDataEncoderBuilder under the name the code calls (encodingimpl.DataEncoderBuilder;
// Firebase is not served): the encoder registered for each type.
package encodingimpl;

import encoding.EncoderRegistry;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoderBuilder implements EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public DataEncoderBuilder register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
