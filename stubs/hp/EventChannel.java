// Stand-in for kotlinx.coroutines' Channel under the invented name the code calls: hands on to kotlinx.
package hp;

public final class EventChannel {
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    public EventChannel(kotlinx.coroutines.channels.Channel<Object> channel) {
        this.channel = channel;
    }
}
