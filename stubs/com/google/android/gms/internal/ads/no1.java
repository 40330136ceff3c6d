// Stand-in for the ads SDK's own copy of Dagger's Provider under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public interface no1 extends eo.f_2<Object> {
}
