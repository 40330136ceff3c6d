/*
 * Gson deserializer for a map of string keys to nested maps that accepts either a JSON object or a
 * string holding escaped object JSON. Objects are read directly through a tree reader. Other
 * values are unescaped by text replacement and checked with a single-value parse, and they are
 * parsed into the target type only if that check yields an object. Null input, JSON null and
 * non-object text all yield null, the last with a logged warning.
 */
package landaZo.core.data.remote.model.decoders;

import com.google.gson.internal.Streams;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import logging.LogHelper;

public final class StringToMapDecoder implements JsonDeserializer {
    @Override
    public Map<String, Map<String, Object>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Map map = null;
        if (json != null && !(json instanceof JsonNull)) {
            if (json instanceof JsonObject) {
                Gson gson = new Gson();
                TypeToken token = TypeToken.get(typeOfT);
                // A fresh Gson with no custom adapters reads the tree into whatever type Gson
                // requested, typeOfT.
                map = (Map) gson.fromJson(new JsonTreeReader(json), token);
            } else {
                // The value may be a JSON object serialized as an escaped string
                String value = json.toString()
                        .replace("\\", "")
                        .replace("\"{", "{")
                        .replace("}\"", "}");
                // Example: a string element holding {"a":1} prints as "{\"a\":1}"; dropping the
                // backslashes and then the quotes around the braces leaves {"a":1}.
                StringReader reader = new StringReader(value);
                JsonElement element;
                try {
                    JsonReader jsonReader = new JsonReader(reader);
                    element = Streams.parse(jsonReader);
                    // Text left over after the first value, such as {"a":1} 2, is rejected rather
                    // than ignored.
                    if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("Did not consume the entire document.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
                if (element instanceof JsonObject) {
                    Gson gson = new Gson();
                    TypeToken token = TypeToken.get(typeOfT);
                    // The text is parsed a second time from the string, this time into typeOfT.
                    map = (Map) gson.fromJson(new StringReader(value), token);
                } else {
                    // Arrays, numbers or plain strings left after unescaping end up here, and the
                    // method returns null.
                    LogHelper.logWarning("Error parsing value to json object: {" + value + "} - assigning null instead", null);
                }
            }
            return map;
        }
        return null;
    }
}
