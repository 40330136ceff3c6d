// Stand-in for Play services measurement internals (the result listener passed to the service: gets the answer bundle) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public interface w0_2 {
    void onResult(android.os.Bundle result);
}
