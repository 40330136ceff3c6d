/*
 * Builds a user-profile page URL from ServiceBuilder values and opens it through
 * ViewUtilsKt.openCustomTab. module_name, spot_id and post_id are always added first, followed by
 * user_id, single_use_ticket, theme and the comment filter key only when their values are present.
 */
package app.ui;

import ag.c1;

import android.content.Context;
import android.net.Uri;

import app.search.ui.ServiceBuilder;

import landaZo.common.options.theme.LandaZoThemeMode;

public final class UserProfileUrlBuilder {

    public final Uri baseUri = Uri.parse("https://sdk.openweb.com/index.html");

    public final String filterCommentsKey = "tenant_config.user-profile.keys_to_filter_comments";

    public final void openUserProfile(Context context, ServiceBuilder serviceBuilder) {
        c1.u(context, "context");
        c1.u(serviceBuilder, "params");
        // buildUpon returns a new builder, so the shared baseUri field is never altered between
        // calls.
        Uri.Builder builderBuildUpon = this.baseUri.buildUpon();
        ((ProfileKind) serviceBuilder.platform).getClass();
        builderBuildUpon.appendQueryParameter("module_name", "user-profile");
        // callFactory and baseUrl are read as the spot id and post id strings; a non-String value
        // there throws ClassCastException.
        builderBuildUpon.appendQueryParameter("spot_id", (String) serviceBuilder.callFactory);
        builderBuildUpon.appendQueryParameter("post_id", (String) serviceBuilder.baseUrl);
        String str = (String) serviceBuilder.converterFactories;
        if (str != null) {
            builderBuildUpon.appendQueryParameter("user_id", str);
        }
        String str2 = (String) serviceBuilder.adapterFactories;
        if (str2 != null) {
            builderBuildUpon.appendQueryParameter("single_use_ticket", str2);
        }
        LandaZoThemeMode landaZoThemeMode = serviceBuilder.callbackExecutor;
        int themeIndex;
        if (landaZoThemeMode == null) {
            themeIndex = -1;
        } else {
            // E.g. DARK maps to 1 and gives theme=dark; a null mode gives -1 and any other mode
            // gives 0, and neither adds a theme parameter.
            themeIndex = ThemeModeMapping.$SwitchMap$landaZo$common$options$theme$LandaZoThemeMode[landaZoThemeMode.ordinal()];
        }
        if (themeIndex == 1) {
            builderBuildUpon.appendQueryParameter("theme", "dark");
        } else if (themeIndex == 2) {
            builderBuildUpon.appendQueryParameter("theme", "light");
        }
        if (serviceBuilder.validateEagerly) {
            builderBuildUpon.appendQueryParameter(this.filterCommentsKey, "");
        }
        String string = builderBuildUpon.build().toString();
        c1.t(string, "toString(...)");
        ViewUtilsKt.openCustomTab(context, string);
    }
}
