package landaZo.core.presentation.flow.login;

import androidx.appcompat.app.AppCompatActivity;

import app.login.LoginViewModel;

/**
 * The login screen (missing class): only what the login button click reads, its view model, written from that caller.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginViewModel loginViewModel;

    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }
}
