package app.ui;

import java.lang.reflect.Type;

import landaZo.core.domain.model.LandaZoConnectFactory;

/**
 * Maps a JSON object to a connect network by its type field.
 */
public final class ConnectDeserializer implements ci.s_2 {
    @Override
    public final Object deserialize(ci.t_2 jsonElement, Type type, ci.r_2 context) {
        ci.v_2 jsonObject;
        ci.t_2 typeElement;
        String typeName;
        if (jsonElement != null) {
            jsonObject = jsonElement.d();
        } else {
            jsonObject = null;
        }
        if (jsonObject == null || (typeElement = jsonObject.k("type")) == null) {
            typeName = null;
        } else {
            typeName = typeElement.j();
        }
        // Null input or a missing type field yields null rather than an error.
        if (typeName == null) {
            return null;
        }
        return LandaZoConnectFactory.INSTANCE.getConnectNetwork(typeName);
    }
}
