package ads

import android.content.Context

/** Holds the reader's advertising id for the ad web view's ${AID_IDFA}; null until one is known. */
class AdValueHolder(context: Context) : sso.SsoAuthorizerRepository()
