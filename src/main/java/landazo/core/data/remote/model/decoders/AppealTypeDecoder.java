/*
 * Gson deserializer that turns a JSON value into an AppealType by matching its text against each
 * constant's value field. Null, JSON null and unmatched input all fall back to NOT_EXIST.
 */
package landaZo.core.data.remote.model.decoders;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Objects;

import appeal.AppealType;

public final class AppealTypeDecoder implements JsonDeserializer {
    @Override
    public AppealType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null && !(json instanceof JsonNull)) {
            // toString yields JSON text, so a string element x reads as "x" with its quotes, and
            // stripping every quote leaves x; the number 3 stays 3.
            String raw = json.toString().replace("\"", "");
            Iterator iterator = AppealType.entries.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Objects.equals(((AppealType) found).value, raw));
            AppealType appealType = (AppealType) found;
            return appealType == null ? AppealType.NOT_EXIST : appealType;
        }
        return AppealType.NOT_EXIST;
    }
}
