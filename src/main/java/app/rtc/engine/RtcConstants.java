/*
 * Declares only public int constants, grouped by name into three series: single letters, letters
 * followed by 0 and letters followed by 1, each in upper and lower case. As compile-time constants
 * they are copied into the code that uses them, so changing a value takes effect only after those
 * users are recompiled.
 */
package app.rtc.engine;

public class RtcConstants {
    /**
     * Names differ by case, so A (1) and a (0) are separate fields; values are not unique, for
     * example A0, B and c all hold 2, so a value cannot be mapped back to one name.
     */
    public static final int A = 1;
    public static final int A0 = 2;
    public static final int A1 = 8;
    public static final int B = 2;
    public static final int B0 = 10;
    /**
     * The 1 series restarts small values repeatedly: C1 is 0, D1 1, E1 2, F1 3, G1 4, H1 5, then
     * I1 goes back to 0; B1 is the one negative value, -1.
     */
    public static final int B1 = -1;
    public static final int C = 3;
    public static final int C0 = 12;
    public static final int C1 = 0;
    public static final int D = 4;
    public static final int D0 = 13;
    public static final int D1 = 1;
    public static final int E = 5;
    public static final int E0 = 20;
    public static final int E1 = 2;
    public static final int F = 6;
    public static final int F0 = 22;
    public static final int F1 = 3;
    public static final int G = 7;
    public static final int G0 = 23;
    public static final int G1 = 4;
    public static final int H = 9;
    public static final int H0 = 30;
    public static final int H1 = 5;
    public static final int I = 10;
    public static final int I0 = 32;
    public static final int I1 = 0;
    public static final int J = 11;
    public static final int J0 = 33;
    public static final int J1 = 1;
    public static final int K = 12;
    public static final int K0 = 35;
    public static final int K1 = 2;
    public static final int L = 13;
    public static final int L0 = 36;
    public static final int L1 = 0;
    public static final int M = 14;
    public static final int M0 = 37;
    public static final int M1 = 1;
    public static final int N = 15;
    public static final int N0 = 38;
    public static final int N1 = 0;
    public static final int O = 17;
    public static final int O0 = 39;
    public static final int O1 = 1;
    public static final int P = 18;
    /**
     * Uppercase A0 to Z0 rise from 2 to 55 apart from P0 at 100; lowercase a0 to y0 continue from
     * 116 up to 1603.
     */
    public static final int P0 = 100;
    public static final int P1 = 2;
    public static final int Q = 19;
    public static final int Q0 = 40;
    public static final int Q1 = 0;
    public static final int R = 101;
    public static final int R0 = 42;
    public static final int R1 = 1;
    public static final int S = 102;
    public static final int S0 = 43;
    public static final int S1 = 2;
    public static final int T = 109;
    public static final int T0 = 45;
    public static final int T1 = 3;
    public static final int U = 110;
    public static final int U0 = 47;
    public static final int U1 = 10;
    public static final int V = 111;
    public static final int V0 = 48;
    public static final int V1 = 20;
    public static final int W = 112;
    public static final int W0 = 50;
    public static final int W1 = 21;
    public static final int X = 113;
    public static final int X0 = 52;
    public static final int X1 = 22;
    public static final int Y = 114;
    public static final int Y0 = 54;
    public static final int Y1 = 23;
    public static final int Z = 115;
    public static final int Z0 = 55;
    public static final int a = 0;
    public static final int a0 = 116;
    /**
     * a1 through h1 equal ErrorCodes y, z and A through F in RtcEventHandler, in that order.
     */
    public static final int a1 = 60;
    public static final int b = 1;
    public static final int b0 = 120;
    public static final int b1 = 62;
    public static final int c = 2;
    /**
     * c0 through u0 (1001 to 1501) match EventCodes E through W in RtcEventHandler one for one,
     * but the two sets are separate fields and must be edited together to stay equal.
     */
    public static final int c0 = 1001;
    public static final int c1 = 64;
    public static final int d = 3;
    public static final int d0 = 1002;
    public static final int d1 = 66;
    public static final int e = 4;
    public static final int e0 = 1003;
    public static final int e1 = 67;
    public static final int f = 5;
    public static final int f0 = 1004;
    public static final int f1 = 70;
    public static final int g = 6;
    public static final int g0 = 1005;
    public static final int g1 = 72;
    public static final int h = 8;
    public static final int h0 = 1006;
    public static final int h1 = 30;
    public static final int i = 16;
    public static final int i0 = 1007;
    public static final int i1 = 0;
    /**
     * j, k, l, m, n, o, s, t, u, v, w, x and y hold the same values as ChannelCodes a through m in
     * RtcEventHandler, in that order.
     */
    public static final int j = 20;
    public static final int j0 = 1008;
    public static final int j1 = 1;
    public static final int k = 103;
    public static final int k0 = 1009;
    public static final int k1 = 2;
    public static final int l = 104;
    public static final int l0 = 1010;
    public static final int l1 = 1;
    public static final int m = 105;
    public static final int m0 = 1011;
    public static final int m1 = 2;
    public static final int n = 106;
    public static final int n0 = 1012;
    public static final int n1 = 0;
    public static final int o = 107;
    public static final int o0 = 1013;
    public static final int o1 = 1;
    public static final int p = 111;
    public static final int p0 = 1015;
    public static final int p1 = 2;
    public static final int q = 118;
    public static final int q0 = 1017;
    public static final int q1 = 0;
    public static final int r = 119;
    public static final int r0 = 1018;
    public static final int r1 = 1;
    public static final int s = 701;
    public static final int s0 = 1022;
    public static final int s1 = 1;
    public static final int t = 1014;
    public static final int t0 = 1023;
    public static final int t1 = 2;
    public static final int u = 1016;
    public static final int u0 = 1501;
    public static final int u1 = 3;
    public static final int v = 1019;
    public static final int v0 = 1600;
    /**
     * v1 and w1 are single-bit values, 1 << 15 and 1 << 11, unlike their small neighbours in the 1
     * series.
     */
    public static final int v1 = 32768;
    public static final int w = 1020;
    public static final int w0 = 1601;
    public static final int w1 = 2048;
    public static final int x = 1021;
    public static final int x0 = 1602;
    public static final int x1 = 1;
    public static final int y = 1051;
    public static final int y0 = 1603;
    public static final int y1 = 2;
    /**
     * z and z0 are both 0, dropping back from 1051 and 1603, so neither series is sorted by value.
     */
    public static final int z = 0;
    public static final int z0 = 0;
    public static final int z1 = 4;
}
