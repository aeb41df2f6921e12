// Stand-in for ExoPlayer's Player interface and its Listener (methods under the names the listeners use).
package e3;

import java.util.List;

public interface d1_2 {
    /** Commands. */
    final class b_2 {
    }

    /** Events. */
    final class c_2 {
    }

    /** PositionInfo. */
    final class e_2 {
    }

    /** Listener. */
    interface d_2 {
        void A(boolean playWhenReady, int playbackState);

        void B(o_2 deviceInfo);

        void C(boolean isLoading);

        void D(int reason);

        void H(c1_2 parameters);

        void I(t1_2 tracksInfo);

        void J(int repeatMode);

        void K(boolean isLoading);

        void L(g4.m0_2 trackGroups, a5.j_2 trackSelections);

        void M(r0_2 mediaMetadata);

        void N(s1_2 timeline, int reason);

        void Q(a1_2 error);

        void S(float volume);

        void T(e_2 oldPosition, e_2 newPosition, int reason);

        void V(d1_2 player, c_2 events);

        /** onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void X(int playbackState);

        void Y(boolean playWhenReady, int reason);

        /** onPlayerError. */
        void a0(a1_2 error);

        void f0(boolean shuffleModeEnabled);

        void g0(int width, int height);

        void h();

        void i();

        void j(boolean skipSilenceEnabled);

        void j0(q0_2 mediaItem, int reason);

        void l(List cues);

        void l0(b_2 availableCommands);

        void m0(int volume, boolean muted);

        void n(w3.a_2 metadata);

        void o0(boolean isPlaying);

        void v(e5.r_2 videoSize);

        void z(int reason);
    }
}
