package media;

import a5.j_2;

import e3.a1_2;
import e3.c1_2;
import e3.d1_2;
import e3.e1_2;
import e3.o_2;
import e3.q0_2;
import e3.r0_2;
import e3.s1_2;
import e3.t1_2;

import e5.r_2;

import g4.m0_2;

import java.util.List;

/**
 * Only X and a0 act on the adapter; every other callback is handed unchanged, together with this
 * listener, to e1_2.
 */
public final class PlayerEventListener implements d1_2.d_2 {
    public final MediaPlayerAdapter adapter;

    /**
     * One listener is attached to each player that MediaPlayerAdapter.setMetadata builds.
     */
    public PlayerEventListener(MediaPlayerAdapter mediaPlayerAdapter) {
        adapter = mediaPlayerAdapter;
    }

    @Override
    public void D(int repeatMode) {
        e1_2.s(this, repeatMode);
    }

    @Override
    public void X(int playbackState) {
        // Every other playback state is ignored here; state 3 requests audio focus, which listens
        // for becoming-noisy, resumes the player if needed and publishes state 3.
        if (playbackState == 3) {
            adapter.requestFocus();
        }
    }

    @Override
    public void a0(a1_2 error) {
        // setState(1) also sets resetPending, so the next setMetadata rebuilds the player even for
        // an unchanged URI.
        adapter.setState(1);
    }

    @Override
    public void A(boolean playWhenReady, int reason) {
        e1_2.r(this, playWhenReady, reason);
    }

    @Override
    public void B(o_2 parameters) {
        e1_2.c(this, parameters);
    }

    @Override
    public void C(boolean isLoading) {
        e1_2.h(this, isLoading);
    }

    @Override
    public void H(c1_2 error) {
        e1_2.m(this, error);
    }

    @Override
    public void I(t1_2 tracks) {
        e1_2.C(this, tracks);
    }

    @Override
    public void J(int mode) {
        e1_2.v(this, mode);
    }

    @Override
    public void K(boolean enabled) {
        e1_2.f(this, enabled);
    }

    @Override
    public void L(m0_2 trackGroups, j_2 trackSelections) {
        e1_2.B(this, trackGroups, trackSelections);
    }

    @Override
    public void M(r0_2 metadata) {
        e1_2.j(this, metadata);
    }

    @Override
    public void N(s1_2 timeline, int reason) {
        e1_2.A(this, timeline, reason);
    }

    @Override
    public void Q(a1_2 error) {
        // Q takes the same a1_2 type as a0 but leaves the adapter state untouched.
        e1_2.q(this, error);
    }

    @Override
    public void S(float volume) {
        e1_2.E(this, volume);
    }

    @Override
    public void T(d1_2.e_2 oldPosition, d1_2.e_2 newPosition, int reason) {
        e1_2.t(this, oldPosition, newPosition, reason);
    }

    @Override
    public void V(d1_2 player, d1_2.c_2 events) {
        e1_2.e(this, player, events);
    }

    @Override
    public void Y(boolean playWhenReady, int reason) {
        e1_2.l(this, playWhenReady, reason);
    }

    @Override
    public void f0(boolean shuffle) {
        e1_2.x(this, shuffle);
    }

    @Override
    public void g0(int width, int height) {
        e1_2.z(this, width, height);
    }

    @Override
    public void h() {
        e1_2.u(this);
    }

    @Override
    public void i() {
        e1_2.w(this);
    }

    @Override
    public void j(boolean enabled) {
        e1_2.y(this, enabled);
    }

    @Override
    public void j0(q0_2 mediaItem, int reason) {
        e1_2.i(this, mediaItem, reason);
    }

    @Override
    public void l(List cues) {
        e1_2.b(this, cues);
    }

    @Override
    public void l0(d1_2.b_2 flags) {
        e1_2.a(this, flags);
    }

    @Override
    public void m0(int index, boolean flag) {
        e1_2.d(this, index, flag);
    }

    @Override
    public void n(w3.a_2 metadata) {
        e1_2.k(this, metadata);
    }

    @Override
    public void o0(boolean enabled) {
        e1_2.g(this, enabled);
    }

    @Override
    public void v(r_2 videoSize) {
        e1_2.D(this, videoSize);
    }

    @Override
    public void z(int repeatMode) {
        e1_2.o(this, repeatMode);
    }
}
