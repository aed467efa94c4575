// Stand-in for UltimateBarX (java.UltimateBarX): the Java entry for status bar settings.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.operator.Operator;

public class UltimateBarX {
    public static Operator statusBarOnly(FragmentActivity activity) {
        return new Operator(activity);
    }
}
