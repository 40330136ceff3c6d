// Stand-in for the merged class the comments SDK calls com.google.android.gms.internal.cast.t_2 (not the Cast SDK):
// only the called members: it holds the SSO authorizer (y) that the SDK's controller reads its settings from.
package com.google.android.gms.internal.cast;

public final class t_2 {
    public final sso.SsoAuthorizerRepository y;

    /** The merged class's other form (kind), which holds no authorizer. */
    public t_2(int kind) {
        this.y = null;
    }

    /** A further form: it holds a source (owner) and a kind, no authorizer. */
    public t_2(Object owner, int kind) {
        this.y = null;
    }

    public t_2(sso.SsoAuthorizerRepository authorizer) {
        this.y = authorizer;
    }
}
