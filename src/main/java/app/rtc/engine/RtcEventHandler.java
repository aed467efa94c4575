/*
 * Provides the event callbacks as methods with empty bodies, so a subclass overrides only what it
 * needs and every other event is silently dropped. Alongside them it nests plain holders with
 * public mutable fields, handed to some callbacks, and several groups of int constants, many of
 * which repeat values from RtcConstants.
 */
package app.rtc.engine;

//RTC事件回调
abstract public class RtcEventHandler {

    public void A(int first, int second, byte[] data) {
    }

    public void B(int first, int second, int third, int fourth, int fifth) {
    }

    public void C(int value, boolean enabled) {
    }

    public void D(int first, int second) {
    }

    public void E(int value, boolean enabled) {
    }

    public void F(int value, boolean enabled) {
    }

    public void G(int first, int second) {
    }

    public void H() {
    }

    public void I(int value) {
    }

    public void a(String text, int code) {
    }

    public void b() {
    }

    public void c(int first, int second, short third, short fourth) {
    }

    public void d(int value) {
    }

    /**
     * Receives an array of SizeInfo pairs and one int; nothing in this declaration fixes the
     * array's length.
     */
    public void e(SizeInfo[] speakers, int totalVolume) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void i(int value) {
    }

    public void j(int first, int second, int third) {
    }

    public void k(int first, int second, int third, int fourth) {
    }

    public void l(int first, int second, int third, int fourth) {
    }

    public void m(String text, int first, int second) {
    }

    public void n(int value) {
    }

    /**
     * o and z both receive an RtcFrameStats, so the same holder type serves two separate events.
     */
    public void o(RtcFrameStats frameStats) {
    }

    /**
     * Deprecated, like w below, which only affects compiler warnings; the empty default still
     * applies when not overridden.
     */
    @Deprecated
    public void p(int iUserID, int quality) {
    }

    public void q(ValuePair pair) {
    }

    public void r() {
    }

    public void s() {
    }

    public void t(int first, int second, int third) {
    }

    public void u(int value) {
    }

    public void v(String text, int first, int second) {
    }

    @Deprecated
    public void w(int uid, int error, int width, int height) {
    }

    public void x(StatsSnapshot stats) {
    }

    public void y() {
    }

    public void z(RtcFrameStats frameStats) {
    }

    /**
     * Seven public int fields with no constructor, so every field starts at 0 until set.
     */
    static public class StatsSnapshot {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
    }

    static public class ValuePair {
        public int a;
        public int b;
    }

    /**
     * Ten int fields a to j followed by two double fields k and l, all starting at 0 or 0.0.
     */
    static public class RtcFrameStats {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        public int i;
        public int j;
        public double k;
        public double l;
    }

    static public class SizeInfo {
        public int a;
        public int b;
    }

    /**
     * StreamState and ModeConstants hold 0 and 1 versus 1 and 2, so their codes overlap on 1 and
     * cannot be told apart by value alone.
     */
    public static class StreamState {
        public static final int a = 0;
        public static final int b = 1;
    }

    public static class ModeConstants {
        public static final int a = 1;
        public static final int b = 2;
    }

    /**
     * Lowercase a to z rise from 0 to 62, while uppercase A to E hold 64 to 72 and F drops to 30,
     * the same as i. Values b to x equal RtcConstants A0 to Z0 in order, skipping N0, O0 and P0
     * (38, 39 and 100), and y to F equal a1 to h1.
     */
    public static class ErrorCodes {
        public static final int A = 64;
        public static final int B = 66;
        public static final int C = 67;
        public static final int D = 70;
        public static final int E = 72;
        public static final int F = 30;
        public static final int a = 0;
        public static final int b = 2;
        public static final int c = 10;
        public static final int d = 12;
        public static final int e = 13;
        public static final int f = 20;
        public static final int g = 22;
        public static final int h = 23;
        public static final int i = 30;
        public static final int j = 32;
        public static final int k = 33;
        public static final int l = 35;
        public static final int m = 36;
        public static final int n = 37;
        public static final int o = 40;
        public static final int p = 42;
        public static final int q = 43;
        public static final int r = 45;
        public static final int s = 47;
        public static final int t = 48;
        public static final int u = 50;
        public static final int v = 52;
        public static final int w = 54;
        public static final int x = 55;
        public static final int y = 60;
        public static final int z = 62;
    }

    /**
     * Lowercase a to s run 0 to 18 without gaps, t to z hold 101, 102 and 109 to 113, and
     * uppercase A to W continue from 114 up to 1501. E to W equal RtcConstants c0 to u0, so a
     * change to one set leaves the other unchanged.
     */
    public static class EventCodes {
        public static final int A = 114;
        public static final int B = 115;
        public static final int C = 116;
        public static final int D = 120;
        public static final int E = 1001;
        public static final int F = 1002;
        public static final int G = 1003;
        public static final int H = 1004;
        public static final int I = 1005;
        public static final int J = 1006;
        public static final int K = 1007;
        public static final int L = 1008;
        public static final int M = 1009;
        public static final int N = 1010;
        public static final int O = 1011;
        public static final int P = 1012;
        public static final int Q = 1013;
        public static final int R = 1015;
        public static final int S = 1017;
        public static final int T = 1018;
        public static final int U = 1022;
        public static final int V = 1023;
        public static final int W = 1501;
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
        public static final int h = 7;
        public static final int i = 8;
        public static final int j = 9;
        public static final int k = 10;
        public static final int l = 11;
        public static final int m = 12;
        public static final int n = 13;
        public static final int o = 14;
        public static final int p = 15;
        public static final int q = 16;
        public static final int r = 17;
        public static final int s = 18;
        public static final int t = 101;
        public static final int u = 102;
        public static final int v = 109;
        public static final int w = 110;
        public static final int x = 111;
        public static final int y = 112;
        public static final int z = 113;
    }

    /**
     * a to m equal RtcConstants j, k, l, m, n, o, s, t, u, v, w, x and y in that order, for
     * example g and s both hold 701.
     */
    public static class ChannelCodes {
        public static final int a = 20;
        public static final int b = 103;
        public static final int c = 104;
        public static final int d = 105;
        public static final int e = 106;
        public static final int f = 107;
        public static final int g = 701;
        public static final int h = 1014;
        public static final int i = 1016;
        public static final int j = 1019;
        public static final int k = 1020;
        public static final int l = 1021;
        public static final int m = 1051;
    }

    /**
     * Seven consecutive values, from a = 0 to g = 6.
     */
    public static class RoleConstants {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
    }
}
