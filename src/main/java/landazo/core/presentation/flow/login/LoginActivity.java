package landaZo.core.presentation.flow.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.inject.SdkComponent;
import app.ads3.ChatSessionObserver;
import app.login.LoginActivityHandler;
import app.login.LoginHost;
import app.login.LoginViewModel;

import com.cellit.cellitnews.wrgb.R;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

/**
 * The login screen: LoginFlowStarter starts it for a reader not registered,
 * with the post's id; it lists the spot's connect networks (LoginButtonAdapter, whose clicks drive its view model) and
 * hands its view model's streams to LoginActivityHandler's kinds.
 */
public class LoginActivity extends AppCompatActivity {
    public static final String EXTRA_POST_ID = "extra_post_id";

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkComponent graph = ((ChatSessionObserver) ChatSessionObserver.logger.getValue()).dependencyGraph;
        loginViewModel = new ViewModelProvider(this, graph.viewModelFactoryProvider.get()).get(LoginViewModel.class);
        String postId = getIntent().getStringExtra(EXTRA_POST_ID);
        if (postId != null) loginViewModel.setPostId(postId);
        View view = getLayoutInflater().inflate(R.layout.landazo_core_activity_login, null, false);
        j0 = new app.login.LoginBinding(view.findViewById(R.id.landazo_core_login_loader), view.findViewById(R.id.landazo_core_login_badge),
                view.findViewById(R.id.landazo_core_login_title), view.findViewById(R.id.landazo_core_login_powered_by),
                view.findViewById(R.id.landazo_core_login_logo));
        setContentView(view);
        RecyclerView buttons = view.findViewById(R.id.landazo_core_login_buttons);
        buttons.setLayoutManager(new LinearLayoutManager(this));
        buttons.setAdapter(h0);
        h0.host = new LoginHost(this);
        LandaZoResponse networks = loginViewModel.connectNetworksUseCase.filterConnectNetworks();
        if (networks instanceof LandaZoResponse.Success) new LoginActivityHandler(this, 8).invoke(((LandaZoResponse.Success) networks).getData());
        loginViewModel.connectState.observe(this, url -> new LoginActivityHandler(this, 7).invoke(url));
        loginViewModel.dialogState.observe(this, message -> new LoginActivityHandler(this, 1).invoke(message));
        loginViewModel.messageState.observe(this, done -> new LoginActivityHandler(this, 10).invoke(done));
    }
}
