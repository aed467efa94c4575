// Stand-in for the Agora RTC SDK (package io.agora.rtc.internal, named i.a.c.h by the code; real class names unknown): the engine's report packets; no native engine sends any, so unmarshalling leaves every field at its default.
package i.a.c.h;

import app.rtc.engine.RtcEventHandler;

public class f_2 {

    /** A channel state report: a name and two values, and whether it is the first join. */
    public static class r_2 {
        public String c;
        public int d;
        public int e;
        public boolean f;

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** An audio level report: direction, two ids and two short samples. */
    public static class w_2 {
        public boolean c;
        public int d;
        public int e;
        public short f;
        public short g;

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** A local stats report: three values. */
    public static class f_3 {
        public int c;
        public int d;
        public int e;

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** An event report for a uid: four values. */
    public static class h_2 {
        public int c;
        public int d;
        public int e;
        public int f;

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** A stream report: one pair of values. */
    public static class i_2 {
        public RtcEventHandler.ValuePair c = new RtcEventHandler.ValuePair();

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** A video stats report: one snapshot. */
    public static class b0 {
        public RtcEventHandler.StatsSnapshot c = new RtcEventHandler.StatsSnapshot();

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }

    /** An error or warning report: its code. */
    public static class e_2 {
        public int c;

        /** Unmarshals the packet; nothing is read. */
        public void E(byte[] payload) {
        }
    }
}
