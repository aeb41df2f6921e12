// Stand-in for the default (no-op) bodies of ExoPlayer's Player.Listener methods.
package e3;

import java.util.List;

public final class e1_2 {
    public static void a(d1_2.d_2 p0, d1_2.b_2 p1) {
    }

    public static void b(d1_2.d_2 p0, List p1) {
    }

    public static void c(d1_2.d_2 p0, o_2 p1) {
    }

    public static void d(d1_2.d_2 p0, int p1, boolean p2) {
    }

    public static void e(d1_2.d_2 p0, d1_2 p1, d1_2.c_2 p2) {
    }

    public static void f(d1_2.d_2 p0, boolean p1) {
    }

    public static void g(d1_2.d_2 p0, boolean p1) {
    }

    public static void h(d1_2.d_2 p0, boolean p1) {
    }

    public static void i(d1_2.d_2 p0, q0_2 p1, int p2) {
    }

    public static void j(d1_2.d_2 p0, r0_2 p1) {
    }

    public static void k(d1_2.d_2 p0, w3.a_2 p1) {
    }

    public static void l(d1_2.d_2 p0, boolean p1, int p2) {
    }

    public static void m(d1_2.d_2 p0, c1_2 p1) {
    }

    public static void o(d1_2.d_2 p0, int p1) {
    }

    public static void q(d1_2.d_2 p0, a1_2 p1) {
    }

    public static void r(d1_2.d_2 p0, boolean p1, int p2) {
    }

    public static void s(d1_2.d_2 p0, int p1) {
    }

    public static void t(d1_2.d_2 p0, d1_2.e_2 p1, d1_2.e_2 p2, int p3) {
    }

    public static void u(d1_2.d_2 p0) {
    }

    public static void v(d1_2.d_2 p0, int p1) {
    }

    public static void w(d1_2.d_2 p0) {
    }

    public static void x(d1_2.d_2 p0, boolean p1) {
    }

    public static void y(d1_2.d_2 p0, boolean p1) {
    }

    public static void z(d1_2.d_2 p0, int p1, int p2) {
    }

    public static void A(d1_2.d_2 p0, s1_2 p1, int p2) {
    }

    public static void B(d1_2.d_2 p0, g4.m0_2 p1, a5.j_2 p2) {
    }

    public static void C(d1_2.d_2 p0, t1_2 p1) {
    }

    public static void D(d1_2.d_2 p0, e5.r_2 p1) {
    }

    public static void E(d1_2.d_2 p0, float p1) {
    }
}
