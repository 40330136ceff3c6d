package conversation.realtime;

import androidx.lifecycle.MutableLiveData;

import landaZo.core.domain.model.Conversation;

/**
  * A {@link MutableLiveData} that posts deep copies of {@link Conversation} values, so observers
  * never share the instance the caller passed in.
  */
public final class ConversationLiveData extends MutableLiveData<Conversation> {
    public final void postConversationCopy(Conversation conversation) {
        super.postValue(conversation != null ? conversation.deepCopy() : null);
    }

    /**
     * Routes every plain postValue call through the copying path so no caller can skip the deep
     * copy; null still posts null.
     */
    @Override
    public final void postValue(Conversation conversation) {
        postConversationCopy(conversation);
    }
}
