package landaZo.core.presentation.flow.login;

import androidx.appcompat.app.AppCompatActivity;

import app.login.LoginViewModel;

/**
 * The login screen (missing class): only what the login button click reads, its view model, written from that caller.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginViewModel loginViewModel;
    /** The screen's views (j0, LoginActivityHandler reads them) and its network buttons (h0); m() is its view model. */
    public app.login.LoginBinding j0;
    public final app.login.LoginButtonAdapter h0 = new app.login.LoginButtonAdapter();

    public final LoginViewModel m() {
        return loginViewModel;
    }

    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }
}
