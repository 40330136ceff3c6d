// Stand-in for the Airship SDK's response parser (Airship is not served): a response's status, body and headers to a result.
package http;

public interface ResponseBodyParser {
    Object parse(int status, String body, java.util.LinkedHashMap<String, String> headers) throws com.urbanairship.json.JsonException;
}
