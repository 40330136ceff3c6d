// Stand-in for the Airship React Native plugin's message info (Airship is not served): a message as JS sees it.
package model;

import json.JsonValue;
import java.util.LinkedHashMap;
import java.util.Map;
import messages.Message;

public final class MessageInfo implements JsonValue.Serializable {
    private final Message message;

    public MessageInfo(Message message) {
        this.message = message;
    }

    @Override
    public JsonValue toJsonValue() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", message.messageId);
        map.put("title", message.title);
        map.put("sentDate", message.sentDate);
        map.put("isRead", message.isRead);
        return JsonValue.wrap(map);
    }
}
