/*
 * Maps a LiveFilter value to a newly built GPUImage filter wrapped in h.a.a.e_2, returned as
 * h.a.c.c.a. Each call builds a fresh instance, and several cases set starting parameters before
 * wrapping. A constant with no matching case leaves the result null.
 */
package app.traffic.util;

import android.graphics.PointF;

import com.dorvimex.flive.config.LiveFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

public final class FilterFactory {
    
    static public h.a.c.c.a createFilter(LiveFilter type) {
        
        h.a.a.e_2 filter = null;
        
        // A null type throws NullPointerException here, because switching on an enum reads its
        // ordinal.
        switch (type) {
            case SEPIAFILTER:
                filter = new h.a.a.e_2<>(new GPUImageSepiaFilter());
                break;
            case GRAYSCALEFILTER:
                filter = new h.a.a.e_2<>(new GPUImageGrayscaleFilter());
                break;
            case TOONFILTER:
                filter = new h.a.a.e_2<>(new GPUImageToonFilter());
                break;
            case EXPOSUREFILTER:
                // The exposure and contrast filters are given explicit starting values of 0 and 1.
                filter = new h.a.a.e_2<>(new GPUImageExposureFilter(0f));
                break;
            case CONTRASTFILTER:
                filter = new h.a.a.e_2<>(new GPUImageContrastFilter(1f));
                break;
            case PIXELATIONFILTER:
                GPUImagePixelationFilter fil = new GPUImagePixelationFilter();
                // The pixelation filter is configured through a setter, so it is built in a local
                // first and wrapped only after its pixel size is set.
                fil.setPixel(20);
                filter = new h.a.a.e_2<>(fil);
                break;
            case WHITEBALANCEFILTER:
                filter = new h.a.a.e_2<>(new GPUImageWhiteBalanceFilter());
                break;
            case BILATERALFILTER:
                filter = new h.a.a.e_2<>(new h.a.c.a());
                break;
            case BEAUTYFILTER:
                filter = new h.a.a.e_2<>(new h.a.c.b());
                break;
            case VIGNETTEFILTER:
                // The vignette is centred at (0.5, 0.5), uses black as its colour, and has a start
                // of 0.3 and an end of 0.75.
                GPUImageVignetteFilter pointF = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f),
                        new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                filter = new h.a.a.e_2<>(pointF);
                break;
        }
        return filter;
    }
}
