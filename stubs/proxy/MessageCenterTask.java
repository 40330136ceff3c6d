// Stand-in for the Airship React Native plugin's message center refresh task (Airship is not served): counts a refresh of the inbox.
package proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import messages.MessageCenterCore;

public final class MessageCenterTask implements Function2<Object, Object, Object> {
    private final Holder<MessageCenterCore> holder;

    public MessageCenterTask(Holder<MessageCenterCore> holder, Object completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.provider().refreshes++;
        return Unit.INSTANCE;
    }
}
