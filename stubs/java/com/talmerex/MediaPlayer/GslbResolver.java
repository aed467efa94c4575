// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): its GSLB
// domain resolver, here a plain DNS look-up of the domain through InetAddress.
package com.talmerex.MediaPlayer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class GslbResolver {

    public static class Result {
        public String domain;
        public InetAddress address;
    }

    private final String domain;

    public GslbResolver(String domain) {
        this.domain = domain;
    }

    /** Every address of the domain; empty when it has none or can't be resolved. */
    public List<Result> resolve() {
        List<Result> results = new ArrayList<>();
        if (domain == null || domain.isEmpty()) return results;
        try {
            for (InetAddress a : InetAddress.getAllByName(domain)) {
                Result r = new Result();
                r.domain = domain;
                r.address = a;
                results.add(r);
            }
        } catch (Exception e) {
            // unresolvable: no results
        }
        return results;
    }
}
