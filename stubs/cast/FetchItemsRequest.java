// Stand-in for the Cast SDK's queue item fetch request (not served), under the name the cast code calls: sent, the
// device answers at once (its items are already in the client's media queue).
package cast;

public class FetchItemsRequest extends pc.m_2.Request {
    public final int[] itemIds;

    public FetchItemsRequest(pc.m_2 client, int[] itemIds) {
        super(client);
        this.itemIds = itemIds;
    }

    @Override
    protected void send() {
        setResult(new com.google.android.gms.common.api.Status(0, null, null, null));
    }
}
