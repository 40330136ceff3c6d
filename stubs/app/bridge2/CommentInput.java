// Stand-in for the ads SDK's background banner load under the invented name the code calls (Play services ads is not served): nothing loads.
package app.bridge2;

import android.content.Context;

import adload.AdRequest;

public final class CommentInput implements Runnable {
    public CommentInput(Context context, AdRequest request, Object callback) {
    }

    @Override
    public void run() {
    }
}
