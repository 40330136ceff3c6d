// Stand-in for the Airship React Native plugin's task that shows the message center at a message (Airship is not served).
package proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import messages.MessageCenterCore;

public final class MessageCenterMessageTask implements Function2<Object, Object, Object> {
    private final Holder<MessageCenterCore> holder;
    private final String messageId;

    public MessageCenterMessageTask(Holder<MessageCenterCore> holder, String messageId, Object completion) {
        this.holder = holder;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.provider().display(messageId);
        return Unit.INSTANCE;
    }
}
