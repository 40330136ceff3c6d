/*
 * Gson deserializer that strips every quote from a JSON value's text and hands it to
 * CommentReportType.Companion.fromValue. Null or JSON null returns NOT_EXIST without that lookup.
 */
package landaZo.core.data.remote.model.decoders;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.Type;

import landaZo.core.domain.appenum.CommentReportType;

public final class ReportTypeDecoder implements JsonDeserializer {
    @Override
    public CommentReportType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null && !(json instanceof JsonNull)) {
            String raw = json.toString().replace("\"", "");
            // Unknown text is resolved by fromValue, not here, so its handling decides the result.
            return CommentReportType.Companion.fromValue(raw);
        }
        return CommentReportType.NOT_EXIST;
    }
}
