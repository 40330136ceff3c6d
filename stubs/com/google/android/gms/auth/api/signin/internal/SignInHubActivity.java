// Stand-in for Play services' sign-in hub activity (Play services are not served): the result code (Y) and data (Z)
// it finishes with.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
    public int Y;
    public Intent Z;
}
