// Stand-in for an outside serial AsyncTask under the renamed name ij.b_2 (its library is not in the build): a is the queue
// that runs it, set before it starts.
package ij;

import android.os.AsyncTask;

public abstract class b_2 extends AsyncTask<Object, Object, Object> {
    public Object a;
}
