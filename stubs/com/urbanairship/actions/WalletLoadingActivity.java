// Stand-in for Airship's wallet loading screen (com.urbanairship.actions.WalletLoadingActivity; Airship is not served): a plain activity.
package com.urbanairship.actions;

public class WalletLoadingActivity extends android.app.Activity {
    /** The wallet pass result. */
    public final androidx.lifecycle.MutableLiveData<Object> X = new androidx.lifecycle.MutableLiveData<>();
}
