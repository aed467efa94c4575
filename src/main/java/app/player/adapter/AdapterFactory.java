/*
 * Static factory that returns a newly constructed MediaAdapter for the given context on every
 * call.
 */
package app.player.adapter;

import android.content.Context;

public class AdapterFactory {
    public AdapterFactory() {
    }

    public static MediaAdapter createAdapter(Context context) {
        return new MediaAdapter(context);
    }
}
