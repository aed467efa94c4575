/*
 * Holds either an AgentWebX5 or an AgentWeb, together with the host Activity. The constructor used
 * decides which container field is set; the other field is always null.
 */
package com.lorberex.beautifultv.app.bridge;

import android.app.Activity;

import com.just.agentweb.AgentWeb;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;

/**
 * The object the app's web pages (H5 pages, vote pages, special topics) reach under the name
 * "android". It keeps the page's web container and the activity that hosts it; the pages' own
 * calls into it are not known from the app's code, so it offers no JavaScript method yet.
 */
public class JsBridge {

    /**
     * Set only by the X5 constructor; null when the page runs in the system container.
     */
    private final AgentWebX5 agentWebX5;
    /**
     * Set only by the AgentWeb constructor; null for X5 pages.
     */
    private final AgentWeb agentWeb;
    private final Activity activity;

    /**
     * For pages in the X5 web container.
     */
    public JsBridge(AgentWebX5 agentWeb, Activity activity) {
        this.agentWebX5 = agentWeb;
        this.agentWeb = null;
        this.activity = activity;
    }

    /**
     * For pages in the system web container.
     */
    public JsBridge(AgentWeb agentWeb, Activity activity) {
        this.agentWebX5 = null;
        this.agentWeb = agentWeb;
        this.activity = activity;
    }
}
