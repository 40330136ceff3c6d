// Stand-in for Play services ads' query info input under the name the code calls (not served): the query, the request
// JSON and the extras.
package signals;

import android.os.Bundle;

public final class CommentInput {
    public final String query;
    public final String request;
    public final Bundle extras;

    public CommentInput(String query, String request, Bundle extras) {
        this.query = query;
        this.request = request;
        this.extras = extras;
    }
}
