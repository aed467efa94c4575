// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): its build
// feature switch; without the native plugins only the basic features exist.
package com.talmerex.MediaPlayer;

public class FeatureConfig {
    public static boolean basicFeaturesOnly = true;
}
