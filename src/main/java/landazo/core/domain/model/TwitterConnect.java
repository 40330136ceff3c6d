/*
 * Describes the Twitter social connect option: icon and title resources, a query string and the
 * TWITTER connect type. The factory builds a new one for each TWITTER lookup. Every getter returns
 * a value fixed when the object is made.
 */
package landaZo.core.domain.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.emoji2.text.flatbuffer.a_2;

import com.cellit.cellitnews.wrgb.R;

import java.util.Locale;

public final class TwitterConnect implements SocialConnect {

    @DrawableRes
    private final int iconRes = R.drawable.landazo_core_ic_twitter;

    @StringRes
    private final int titleRes = R.string.landazo_core_twitter;

    private final String query;

    private final LandaZoConnectType type;

    public TwitterConnect() {
        Locale locale = Locale.ENGLISH;
        // Computed once by a_2.y from the literal "TWITTER" and Locale.ENGLISH.
        this.query = a_2.y(locale, "ENGLISH", "TWITTER", locale, "this as java.lang.String).toLowerCase(locale)");
        // Matches the factory case that creates this class.
        this.type = LandaZoConnectType.TWITTER;
    }

    @Override // landaZo.core.domain.model.SocialConnect
    public int getIconRes() {
        return this.iconRes;
    }

    @Override // landaZo.core.domain.model.SocialConnect
    public String getQuery() {
        return this.query;
    }

    @Override // landaZo.core.domain.model.SocialConnect
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override // landaZo.core.domain.model.SocialConnect
    public LandaZoConnectType getType() {
        return this.type;
    }
}
