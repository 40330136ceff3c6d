// Stand-in for Firebase encoders' JSON data encoder builder under the invented name the code calls (app.registry.EncoderRegistry): one encoder per model class.
package app.registry;

public class EncoderRegistry implements app.encoding.EncoderConfig {
    public final java.util.Map<Class<?>, Object> encoders = new java.util.LinkedHashMap<>();

    public EncoderRegistry registerEncoder(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
