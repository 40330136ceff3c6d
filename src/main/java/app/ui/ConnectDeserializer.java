/*
 * Turns a JSON object into a connect network by reading its "type" string and asking
 * LandaZoConnectFactory for the matching instance; the requested Type and the context are unused.
 */
package app.ui;

import java.lang.reflect.Type;

import landaZo.core.domain.model.LandaZoConnectFactory;

public final class ConnectDeserializer implements com.google.gson.JsonDeserializer<Object> {
    @Override
    public final Object deserialize(com.google.gson.JsonElement jsonElement, Type type, com.google.gson.JsonDeserializationContext context) {
        com.google.gson.JsonObject jsonObject;
        com.google.gson.JsonElement typeElement;
        String typeName;
        if (jsonElement != null) {
            jsonObject = jsonElement.getAsJsonObject();
        } else {
            jsonObject = null;
        }
        // A null element or an object without a "type" member yields null instead of a lookup; a
        // non-object element makes getAsJsonObject throw.
        if (jsonObject == null || (typeElement = jsonObject.get("type")) == null) {
            typeName = null;
        } else {
            typeName = typeElement.getAsString();
        }
        if (typeName == null) {
            return null;
        }
        return LandaZoConnectFactory.INSTANCE.getConnectNetwork(typeName);
    }
}
