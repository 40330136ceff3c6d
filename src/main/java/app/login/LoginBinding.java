package app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The login screen's views (LoginActivityHandler reads them from LoginActivity.j0):
 * the loader container, the badge, the title, the "powered by" text and its logo.
 */
public final class LoginBinding {
    public final View container;
    public final View badgeIcon;
    public final TextView bodyText;
    public final TextView nameText;
    public final ImageView indicator;

    public LoginBinding(View container, View badgeIcon, TextView bodyText, TextView nameText, ImageView indicator) {
        this.container = container;
        this.badgeIcon = badgeIcon;
        this.bodyText = bodyText;
        this.nameText = nameText;
        this.indicator = indicator;
    }
}
