package app.traffic.util;

import android.graphics.PointF;

import com.dorvimex.flive.config.LiveFilter;

import k.a.a.a.a.b0;
import k.a.a.a.a.d1;
import k.a.a.a.a.d2;
import k.a.a.a.a.f2;
import k.a.a.a.a.i0;
import k.a.a.a.a.l1;
import k.a.a.a.a.r_2;
import k.a.a.a.a.y1;

public final class FilterFactory {
    
    /**
     * Every supported effect is wrapped in the same h.a.a.e_2 type, so callers get one return type
     * for any effect.
     */
    static public h.a.c.c.a createFilter(LiveFilter type) {
        
        h.a.a.e_2 filter = null;
        
        // A null type throws NullPointerException here. Any LiveFilter constant without a case
        // leaves filter null, and null is returned.
        switch (type) {
            case SEPIAFILTER:
                filter = new h.a.a.e_2<>(new l1());
                break;
            case GRAYSCALEFILTER:
                filter = new h.a.a.e_2<>(new i0());
                break;
            case TOONFILTER:
                filter = new h.a.a.e_2<>(new y1());
                break;
            case EXPOSUREFILTER:
                filter = new h.a.a.e_2<>(new b0(0f));
                break;
            case CONTRASTFILTER:
                filter = new h.a.a.e_2<>(new r_2(1f));
                break;
            case PIXELATIONFILTER:
                d1 fil = new d1();
                fil.C(20);
                filter = new h.a.a.e_2<>(fil);
                break;
            case WHITEBALANCEFILTER:
                filter = new h.a.a.e_2<>(new f2());
                break;
            case BILATERALFILTER:
                filter = new h.a.a.e_2<>(new h.a.c.a());
                break;
            case BEAUTYFILTER:
                filter = new h.a.a.e_2<>(new h.a.c.b());
                break;
            case VIGNETTEFILTER:
                // The vignette gets the point (0.5, 0.5) and fixed settings, so it cannot be tuned
                // from the type alone.
                d2 pointF = new d2(new PointF(0.5f, 0.5f),
                        new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                filter = new h.a.a.e_2<>(pointF);
                break;
        }
        return filter;
    }
}
