/*
 * Builds one playlist's object graph on top of a parent t_2. The constructor wraps the
 * PlaylistConfig, reads provider fields from the parent and objects from the scte, ad view and
 * playlist modules, and wires them into providers via eo.b_2.b. d_2 and f are inputs to many later
 * providers. b() resolves e as an h1_2, c() resolves N as an x0_2, and a() passes the parent and
 * this graph to a new u_2.
 */
package com.bitmovin.player.core.x;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.playback.h1_2;
import com.bitmovin.player.core.playback.k1_2;
import com.bitmovin.player.core.playback.v0_2;
import com.bitmovin.player.core.playback.x0_2;
import com.bitmovin.player.core.di2.y0_2;
import com.bitmovin.player.core.di2.z0;

// Playlist-level dependency graph built on top of the player-level one.
public final class s_2 implements com.bitmovin.player.core.x.a_2 {
    /**
     * Self reference handed to u_2 in a(), together with the parent.
     */
    public final s_2 b = this;
    /**
     * The constructor reads the parent's fields once, so they must already be set. A null read
     * here stays null in every provider built from it.
     */
    public final t_2 a;
    public eo.d c_3;
    public eo.f_2 d_2;
    public eo.f_2 e;
    public eo.f_2 f;
    public eo.f_2 g;
    public eo.f_2 h;
    public eo.f_2 i;
    public eo.f_2 j;
    public eo.f_2 k;
    public eo.f_2 l;
    public eo.f_2 m;
    public eo.f_2 n;
    public eo.f_2 o;
    public eo.f_2 p;
    public eo.f_2 q;
    public eo.f_2 r;
    public eo.f_2 s;
    /**
     * t, B, F and O hold module objects built with new and stored without eo.b_2.b, unlike s,
     * which wraps q_2 from the same adViewModule.
     */
    public com.bitmovin.player.core.y.r_2 t;
    public eo.f_2 u;
    public eo.f_2 v;
    public eo.f_2 w;
    public eo.f_2 x;
    public eo.f_2 y;
    public eo.f_2 z;
    public eo.f_2 A;
    public com.bitmovin.player.core.y.f0_2 B;
    public eo.f_2 C;
    public eo.f_2 D;
    public eo.f_2 E;
    public com.bitmovin.player.core.y.k0_2 F;
    public eo.f_2 G;
    public eo.f_2 H;
    public eo.f_2 I;
    public eo.f_2 J;
    public eo.f_2 K;
    public eo.f_2 L;
    public eo.f_2 M;
    public eo.f_2 N;
    public com.bitmovin.player.core.y.d0_2 O;
    public eo.f_2 P;
    public eo.f_2 Q;
    public eo.f_2 R;

    public s_2(t_2 parent, com.bitmovin.player.core.y.u_2 scteModule, com.bitmovin.player.core.y.p_2 adViewModule,
            com.bitmovin.player.core.y.c0_2 playlistModule, PlaylistConfig config) {
        this.a = parent;
        this.c_3 = eo.d.a(config);
        // Combines parent.b with this playlist's config and reaches other providers only through
        // d_2.
        eo.f_2 playlistStateProvider = eo.b_2.b(new z0(parent.b, this.c_3));
        // d_2 joins parent.g with the playlist state and is passed to many later providers, so it
        // is set first.
        this.d_2 = eo.b_2.b(new com.bitmovin.player.core.o.c(parent.g, playlistStateProvider));
        this.e = eo.b_2.b(new com.bitmovin.player.core.l.q_2(parent.e, this.d_2, this.c_3, parent.b));
        // f needs both d_2 and e, so it follows them.
        this.f = eo.b_2.b(new com.bitmovin.player.core.l.n_2(this.d_2, this.e));
        eo.f_2 selectionHelperProvider = eo.b_2.b(new com.bitmovin.player.core.u0.f_2(parent.g, this.f));
        this.g = eo.b_2.b(com.bitmovin.player.core.l.k0_2.a(parent.e, parent.c_3, parent.b, this.f, parent.n,
                selectionHelperProvider, parent.s));
        this.h = eo.b_2.b(com.bitmovin.player.core.t.b_2.a(this.d_2, parent.s, parent.F, parent.l, parent.b, this.f));
        eo.f_2 sourceHolderProvider = eo.b_2.b(new com.bitmovin.player.core.j.b_2(this.f));
        this.i = eo.b_2.b(new com.bitmovin.player.core.t.f_2(sourceHolderProvider));
        eo.f_2 liveOffsetProvider = eo.b_2.b(new com.bitmovin.player.core.t.d(parent.s));
        // j takes h, i and liveOffsetProvider, all built just above. m, o, w, x and
        // startOffsetProvider depend on j in turn.
        this.j = eo.b_2.b(com.bitmovin.player.core.t.k_2.a(parent.l, this.d_2, parent.e, parent.h, parent.s, this.h,
                this.i, liveOffsetProvider, this.f));
        this.k = eo.b_2.b(new com.bitmovin.player.core.t.v_2(this.d_2, this.f, parent.s));
        this.l = eo.b_2.b(new com.bitmovin.player.core.t.n0_2(parent.l, this.d_2, parent.b, parent.e));
        this.m = eo.b_2.b(new com.bitmovin.player.core.l.p0_2(this.d_2, this.f, this.j));
        this.n = eo.b_2.b(new com.bitmovin.player.core.t.x_2(this.d_2));
        // Needs m and n, so both are assigned before it; only o consumes it.
        eo.f_2 sourceBundleProvider = eo.b_2.b(com.bitmovin.player.core.l.e0_2.a(parent.l, this.d_2, parent.e,
                parent.h, parent.s, this.f, this.m, this.n));
        this.o = eo.b_2.b(new y0_2(sourceBundleProvider, this.j));
        this.p = eo.b_2.b(new com.bitmovin.player.core.d1.f_2(this.d_2, parent.e, parent.s));
        this.q = eo.b_2.b(com.bitmovin.player.core.i1.d.a(parent.e, parent.G, this.f, parent.h, parent.s, parent.n,
                parent.m, parent.d_2));
        this.r = eo.b_2.b(com.bitmovin.player.core.c1.g_2.a(parent.e, this.f, parent.h, parent.s, parent.n, parent.m,
                parent.d_2));
        this.s = eo.b_2.b(new com.bitmovin.player.core.y.q_2(adViewModule));
        this.t = new com.bitmovin.player.core.y.r_2(adViewModule);
        this.u = eo.b_2.b(new com.bitmovin.player.core.i1.l(parent.q, parent.F));
        this.v = eo.b_2.b(new com.bitmovin.player.core.l.t_2(parent.i, parent.s, this.f));
        this.w = eo.b_2.b(new com.bitmovin.player.core.z0.f_2(this.j));
        eo.f_2 vrControllerProvider = eo.b_2.b(com.bitmovin.player.core.a2.c.a(parent.e, this.f, parent.w, parent.y,
                parent.x));
        // x gathers 19 inputs. Among them, t is passed as a module object rather than as a
        // provider from eo.b_2.b.
        this.x = eo.b_2.b(com.bitmovin.player.core.l.h0_2.a(this.d_2, parent.e, parent.h, this.j, this.k, this.l,
                this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, vrControllerProvider, parent.y,
                parent.n, parent.s));
        this.y = eo.b_2.b(new com.bitmovin.player.core.y.v_2(scteModule));
        this.z = eo.b_2.b(new com.bitmovin.player.core.v1.d(this.d_2, parent.s, parent.e, this.f));
        this.A = eo.b_2.b(new com.bitmovin.player.core.l.w_2(this.d_2, parent.e, parent.s));
        this.B = new com.bitmovin.player.core.y.f0_2(playlistModule);
        // Only C takes this local. C itself must exist before D and E, which both take it.
        com.bitmovin.player.core.y.g0_2 playlistSourceHolder = new com.bitmovin.player.core.y.g0_2(playlistModule);
        this.C = eo.b_2.b(new com.bitmovin.player.core.t.h_2(parent.l, this.d_2, this.k, playlistSourceHolder));
        // D also needs o and B, so both are set above.
        this.D = eo.b_2.b(v0_2.a(parent.l, this.d_2, parent.e, this.o, this.B, this.C));
        this.E = eo.b_2.b(com.bitmovin.player.core.t.e0_2.a(parent.l, this.d_2, parent.e, this.f, parent.s, this.C));
        this.F = new com.bitmovin.player.core.y.k0_2(playlistModule);
        // G needs F, which is created on the line before.
        this.G = eo.b_2.b(com.bitmovin.player.core.v1.b_2.a(this.d_2, this.e, this.f, parent.e, this.g, this.F,
                this.o, this.B));
        this.H = eo.b_2.b(new com.bitmovin.player.core.j.r_2(this.f, parent.k));
        this.I = eo.b_2.b(new com.bitmovin.player.core.j.h_2(parent.l, this.d_2, parent.o));
        this.J = eo.b_2.b(com.bitmovin.player.core.j1.e_2.a(parent.l, this.d_2, parent.e, this.f, parent.s, parent.q));
        this.K = eo.b_2.b(new com.bitmovin.player.core.l0.b_2(this.d_2, this.f, parent.s));
        this.L = eo.b_2.b(com.bitmovin.player.core.a1.b0_2.a(parent.l, this.d_2, this.f, parent.e, parent.s));
        this.M = eo.b_2.b(new com.bitmovin.player.core.d1.j_2(this.d_2, parent.l, this.p));
        // Combines m with parent.b and feeds only startOffsetProvider, which in turn feeds only N.
        eo.f_2 startPositionProvider = eo.b_2.b(new k1_2(this.m, parent.b));
        eo.f_2 startOffsetProvider = eo.b_2.b(com.bitmovin.player.core.l.n0_2.a(this.d_2, this.f, parent.l, this.m,
                this.n, this.h, this.j, startPositionProvider));
        // These four module objects are built with new just before N, the only provider that takes
        // them.
        com.bitmovin.player.core.y.h0_2 preparer = new com.bitmovin.player.core.y.h0_2(playlistModule);
        com.bitmovin.player.core.y.e0_2 seeker = new com.bitmovin.player.core.y.e0_2(playlistModule);
        com.bitmovin.player.core.y.j0 stateMachine = new com.bitmovin.player.core.y.j0(playlistModule);
        com.bitmovin.player.core.y.i0_2 heartbeat = new com.bitmovin.player.core.y.i0_2(playlistModule);
        // N takes 27 inputs, so it comes after all of them.
        this.N = eo.b_2.b(com.bitmovin.player.core.l.j_2.a(this.c_3, this.d_2, parent.e, this.e, this.f, this.g,
                this.x, this.y, this.z, this.A, this.D, this.E, this.G, this.H, this.I, this.J, this.K, this.L, this.M,
                this.C, startOffsetProvider, parent.D, this.F, preparer, seeker, stateMachine, heartbeat));
        this.O = new com.bitmovin.player.core.y.d0_2(playlistModule);
        this.P = eo.b_2.b(r4.d.a);
        eo.f_2 networkMonitorProvider = eo.b_2.b(n3.a_2.a);
        this.Q = eo.b_2.b(new com.bitmovin.player.core.f1.d(networkMonitorProvider));
        this.R = eo.b_2.b(new com.bitmovin.player.core.z.g_2(parent.v, parent.c_3, parent.h, parent.e));
    }

    @Override
    public final q_2.a_2 a() {
        // Each call creates a new u_2 bound to the parent and this graph.
        return new u_2(this.a, this.b);
    }

    @Override
    public final h1_2 b() {
        // Resolves e and casts the result; a value of another type would throw ClassCastException.
        return (h1_2) this.e.get();
    }

    @Override
    public final x0_2 c() {
        // Resolves N and casts the result, with the same ClassCastException rule as b().
        return (x0_2) this.N.get();
    }
}
