// Stand-in for the Airship SDK's preference center options under the invented name the code calls (not served).
package qn;

public final class g0_2 {
    public final boolean mergeChannelDataToContact;

    public g0_2(boolean mergeChannelDataToContact) {
        this.mergeChannelDataToContact = mergeChannelDataToContact;
    }
}
