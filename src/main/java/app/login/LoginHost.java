/*
 * Holds a LoginActivity; LoginButtonAdapter keeps one in its host field.
 */
package app.login;

import landaZo.core.presentation.flow.login.LoginActivity;

public final class LoginHost {
    public final LoginActivity activity;

    public LoginHost(LoginActivity activity) {
        this.activity = activity;
    }
}
