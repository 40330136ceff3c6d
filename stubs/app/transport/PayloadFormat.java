// Stand-in for the transport runtime's payload encoding under the invented name app.transport.PayloadFormat; only called members.
package app.transport;

public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
