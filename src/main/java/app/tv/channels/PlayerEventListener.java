package app.tv.channels;

import android.util.Log;
import android.widget.Toast;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.ui.tv.TvActivity;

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
import com.dalberio.livetv.repository.entity.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements d1_2.d_2 {
    public final TvActivity activity;

    public PlayerEventListener(TvActivity tvActivity) {
        activity = tvActivity;
    }

    @Override
    public void X(int i) {
        String playbackState;
        switch (i) {
            case 1:
                playbackState = "ExoPlayer.STATE_IDLE      -";
                break;
            case 2:
                playbackState = "ExoPlayer.STATE_BUFFERING -";
                break;
            case 3:
                playbackState = "ExoPlayer.STATE_READY     -";
                break;
            case 4:
                playbackState = "ExoPlayer.STATE_ENDED     -";
                break;
            default:
                playbackState = "UNKNOWN_STATE             -";
                break;
        }
        Log.d("BaseActivity", "changed state to ".concat(playbackState));
    }

    @Override
    public void A(boolean flag, int i) {
        e1_2.r(this, flag, i);
    }

    @Override
    public void B(o_2 value) {
        e1_2.c(this, value);
    }

    @Override
    public void C(boolean flag) {
        e1_2.h(this, flag);
    }

    @Override
    public void D(int i) {
        e1_2.s(this, i);
    }

    @Override
    public void H(c1_2 value) {
        e1_2.m(this, value);
    }

    @Override
    public void I(t1_2 value) {
        e1_2.C(this, value);
    }

    @Override
    public void J(int i) {
        e1_2.v(this, i);
    }

    @Override
    public void K(boolean flag) {
        e1_2.f(this, flag);
    }

    @Override
    public void L(m0_2 first, a5.j_2 second) {
        e1_2.B(this, first, second);
    }

    @Override
    public void M(r0_2 value) {
        e1_2.j(this, value);
    }

    @Override
    public void N(s1_2 value, int i) {
        e1_2.A(this, value, i);
    }

    @Override
    public void Q(a1_2 error) {
        e1_2.q(this, error);
    }

    @Override
    public void S(float f) {
        e1_2.E(this, f);
    }

    @Override
    public void T(d1_2.e_2 first, d1_2.e_2 second, int i) {
        e1_2.t(this, first, second, i);
    }

    @Override
    public void V(d1_2 player, d1_2.c_2 events) {
        e1_2.e(this, player, events);
    }

    @Override
    public void Y(boolean flag, int i) {
        e1_2.l(this, flag, i);
    }

    @Override
    public void f0(boolean flag) {
        e1_2.x(this, flag);
    }

    @Override
    public void g0(int i, int i2) {
        e1_2.z(this, i, i2);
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
    public void j(boolean flag) {
        e1_2.y(this, flag);
    }

    @Override
    public void j0(q0_2 value, int i) {
        e1_2.i(this, value, i);
    }

    @Override
    public void l(List list) {
        e1_2.b(this, list);
    }

    @Override
    public void l0(d1_2.b_2 value) {
        e1_2.a(this, value);
    }

    @Override
    public void m0(int i, boolean flag) {
        e1_2.d(this, i, flag);
    }

    @Override
    public void n(w3.a_2 value) {
        e1_2.k(this, value);
    }

    @Override
    public void o0(boolean flag) {
        e1_2.g(this, flag);
    }

    @Override
    public void v(r_2 value) {
        e1_2.D(this, value);
    }

    @Override
    public void z(int i) {
        e1_2.o(this, i);
    }

    @Override
    public void a0(a1_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");

        String message;
        int i = error.t;
        if (i == 2002 || i == 2001) {
            message = activity.getString(R.string.text_no_internet_connexion);
        } else {
            Channel channel = activity.currentChannel;
            if (channel == null) {
                return;
            }
            String string = activity.getString(R.string.loading_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loading_error)");
            message = String.format(string, channel.name);
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
