/*
 * Assembles the player's object graph once, in the constructor. The config, context,
 * licenseKeyHolder and exoPlayerConfig arguments are wrapped with eo.d.a, and every other field is
 * a provider built by eo.b_2.b from ones assigned before it. The chain ends in J, which b()
 * resolves as the Player. Each provider held only in a local variable has exactly one consumer, so
 * it is not kept in a field. a() hands this same graph to a new o0_2.
 */
package com.bitmovin.player.core.x;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.cast.c1;
import com.bitmovin.player.core.cast.t0_2;
import com.bitmovin.player.core.di2.b1_2;
import com.bitmovin.player.core.di2.d1_2;

// Player-level dependency graph: builds and holds the providers shared by all playlists.
public final class r0_2 implements p_2 {
    /**
     * Set before the constructor body runs, so a() can pass this graph's provider fields to o0_2.
     */
    public final r0_2 a = this;
    /**
     * Fields are public and assigned only in the constructor. The eo.d fields wrap constructor
     * arguments, while the eo.f_2 fields hold built providers.
     */
    public eo.d b;
    public eo.d c_3;
    public eo.f_2 d_2;
    public eo.f_2 e;
    public eo.f_2 f;
    public eo.f_2 g;
    public eo.f_2 h;
    public eo.f_2 i;
    public eo.f_2 j;
    public eo.d k;
    public eo.f_2 l;
    public eo.f_2 m;
    public eo.f_2 n;
    public eo.f_2 o;
    public eo.f_2 p;
    public eo.f_2 q;
    public eo.f_2 r;
    public eo.f_2 s;
    public eo.f_2 t;
    public eo.f_2 u;
    public eo.f_2 v;
    public eo.f_2 w;
    public eo.f_2 x;
    public eo.f_2 y;
    public eo.f_2 z;
    public eo.f_2 A;
    public eo.f_2 B;
    public eo.f_2 C;
    public eo.f_2 D;
    public eo.f_2 E;
    public eo.f_2 F;
    public eo.f_2 G;
    public eo.f_2 H;
    public eo.f_2 I;
    public eo.f_2 J;
    public eo.f_2 K;
    public eo.f_2 L;
    public eo.f_2 M;
    public eo.f_2 N;
    public eo.f_2 O;

    public r0_2(com.bitmovin.player.core.y.g_2 apiModule, com.bitmovin.player.core.y.a_2 coreModule, Context context,
            PlayerConfig config, com.bitmovin.player.core.l.b0_2 licenseKeyHolder,
            com.bitmovin.player.core.b0.i_2 exoPlayerConfig) {
        // Order matters throughout: a field passed before its assignment is still null. Each
        // provider must therefore be created after every field it takes, which is why b and c_3
        // come first.
        this.b = eo.d.a(config);
        this.c_3 = eo.d.a(context);
        // Built from apiModule and the context; only d_2 consumes it.
        eo.f_2 looperProvider = eo.b_2.b(new com.bitmovin.player.core.y.j_2(apiModule, this.c_3));
        this.d_2 = eo.b_2.b(new com.bitmovin.player.core.y.i_2(apiModule, looperProvider));
        // e feeds i, m, v, w, y, A, B, C, G, H and J, so it has to exist before any of them.
        this.e = eo.b_2.b(new com.bitmovin.player.core.a0.g_2(this.d_2));
        this.f = eo.b_2.b(f4.b_2.a);
        eo.f_2 bufferManagerProvider = eo.b_2.b(new b1_2(this.b));
        this.g = eo.b_2.b(new com.bitmovin.player.core.o.e_2(this.f, bufferManagerProvider));
        this.h = eo.b_2.b(new com.bitmovin.player.core.l.c(this.c_3, this.b));
        this.i = eo.b_2.b(new com.bitmovin.player.core.v.b_2(this.c_3, this.e));
        this.j = eo.b_2.b(s4.c.a);
        this.k = eo.d.a(licenseKeyHolder);
        this.l = eo.b_2.b(new com.bitmovin.player.core.l.f_2(this.j));
        // m needs j, e, k, h, i and l, so all six are assigned above it.
        this.m = eo.b_2.b(com.bitmovin.player.core.n.c.a(this.j, this.e, this.k, this.h, this.i, this.l));
        this.n = eo.b_2.b(new com.bitmovin.player.core.j.t_2(this.g));
        this.o = eo.b_2.b(new com.bitmovin.player.core.u0.b_2(this.b));
        this.p = eo.b_2.b(new com.bitmovin.player.core.u0.d(this.c_3, this.o, this.b));
        this.q = eo.b_2.b(e3.a_2.a);
        eo.f_2 metricsProvider = eo.b_2.b(h3.a_2.a);
        this.r = eo.b_2.b(new com.bitmovin.player.core.c0.b_2(metricsProvider));
        this.s = eo.b_2.b(new com.bitmovin.player.core.b0.h_2(this.j, this.r, this.i));
        this.t = eo.b_2.b(o4.a_2.a);
        eo.d exoPlayerConfigInstance = eo.d.a(exoPlayerConfig);
        // u takes nine inputs, including exoPlayerConfigInstance from the line above. w and J both
        // depend on u, so it precedes them.
        this.u = eo.b_2.b(com.bitmovin.player.core.b0.f_2.a(this.c_3, this.g, this.j, this.p, this.q, this.r, this.s,
                this.t, exoPlayerConfigInstance));
        eo.f_2 eventBusProvider = eo.b_2.b(l4.d.a);
        this.v = eo.b_2.b(new com.bitmovin.player.core.u.c(this.e, this.h, eventBusProvider));
        this.w = eo.b_2.b(new com.bitmovin.player.core.l.r0_2(this.j, this.g, this.e, this.u));
        this.x = eo.b_2.b(u4.d.a);
        this.y = eo.b_2.b(new com.bitmovin.player.core.c2.d(this.c_3, this.e));
        eo.f_2 playerClockProvider = eo.b_2.b(s4.d.a);
        this.z = eo.b_2.b(new com.bitmovin.player.core.a2.m_2(playerClockProvider));
        this.A = eo.b_2.b(new com.bitmovin.player.core.a2.g_2(this.e, this.y, this.z));
        this.B = eo.b_2.b(new com.bitmovin.player.core.v1.f_2(this.e));
        this.C = eo.b_2.b(new com.bitmovin.player.core.z0.c(this.e));
        this.D = eo.b_2.b(new com.bitmovin.player.core.y.b_2(coreModule));
        this.E = eo.b_2.b(r4.f_2.a);
        // F joins E with the context. G, errorReporterProvider and, through them, J all depend on
        // it.
        this.F = eo.b_2.b(new d1_2(this.E, this.c_3));
        this.G = eo.b_2.b(new c1(this.j, this.g, this.e, this.F));
        this.H = eo.b_2.b(new com.bitmovin.player.core.k.g0_2(this.d_2, this.e));
        this.I = eo.b_2.b(new com.bitmovin.player.core.a0.i_2(this.d_2));
        eo.f_2 errorHandlerProvider = eo.b_2.b(new com.bitmovin.player.core.k.s_2(this.g, this.e, this.I));
        eo.f_2 errorReporterProvider = eo.b_2.b(new t0_2(this.F, errorHandlerProvider));
        // J draws on 19 providers, so it is built after all of them.
        this.J = eo.b_2.b(com.bitmovin.player.core.a.d.a(this.b, this.d_2, this.e, this.g, this.h, this.i, this.m,
                this.n, this.u, this.v, this.w, this.x, this.A, this.B, this.C, this.D, this.G, this.H,
                errorReporterProvider));
        this.K = eo.b_2.b(r4.e_2.a);
        this.L = eo.b_2.b(new com.bitmovin.player.core.x1.g_2(this.c_3));
        this.M = eo.b_2.b(new com.bitmovin.player.core.y.k_2(apiModule, this.c_3));
        this.N = eo.b_2.b(new com.bitmovin.player.core.y.h_2(apiModule, this.c_3));
        this.O = eo.b_2.b(new com.bitmovin.player.core.n0.g_2(this.v));
    }

    @Override
    public final i_2.a_2 a() {
        // Each call returns a new o0_2 bound to this graph; nothing is cached here.
        return new o0_2(this.a);
    }

    @Override
    public final Player b() {
        // Resolves J through its provider and casts the result; a value that is not a Player would
        // throw ClassCastException.
        return (Player) this.J.get();
    }
}
