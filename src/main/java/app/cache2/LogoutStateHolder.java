/*
 * Holds observable login state starting at LOGOUT; postValue delivers it on the main thread, not
 * during construction.
 */
package app.cache2;

import androidx.lifecycle.MutableLiveData;

import auth.LoginState;

public final class LogoutStateHolder {
    public final MutableLiveData logoutState;

    public LogoutStateHolder() {
        LoginState status = LoginState.LOGOUT;
        this.logoutState = new MutableLiveData();
        this.logoutState.postValue(status);
    }
}
