// Stand-in for the IronSource SDK's banner size class v: opaque sizes e and f, nothing is measured.
package com.ironsource.mediationsdk;

public final class v {

    public static final v e = new v();

    public static final v f = new v();

    private v() {
    }
}
