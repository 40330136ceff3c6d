// Stand-in for the Airship SDK's message center inbox (Airship is not served): messages kept in memory, newest first.
package messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Inbox {
    public final Map<String, Message> cachedMessages = new LinkedHashMap<>();
    public final List<String> readOnServer = new ArrayList<>();

    public Message getMessage(String id) {
        synchronized (MessageStore.lock) {
            return cachedMessages.get(id);
        }
    }

    public List<Message> getMessages(Predicate<Message> filter) {
        synchronized (MessageStore.lock) {
            List<Message> out = new ArrayList<>();
            // The stub orders messages by insertion, newest put first, whereas the Airship inbox
            // sorts by descending sent date; re-adding an existing id keeps its old position.
            for (Message m : cachedMessages.values()) if (filter == null || filter.test(m)) out.add(0, m);
            return out;
        }
    }

    /** A message that arrived with a push. */
    public Message add(String id, String title) {
        synchronized (MessageStore.lock) {
            Message m = new Message(this, id, title, System.currentTimeMillis());
            cachedMessages.put(id, m);
            return m;
        }
    }

    public void markMessagesRead(Collection<String> ids) {
        synchronized (MessageStore.lock) {
            for (String id : ids) {
                Message m = cachedMessages.get(id);
                if (m != null) m.isRead = true;
                readOnServer.add(id);
            }
        }
    }

    public void deleteMessages(Collection<String> ids) {
        synchronized (MessageStore.lock) {
            for (String id : ids) cachedMessages.remove(id);
        }
    }
}
