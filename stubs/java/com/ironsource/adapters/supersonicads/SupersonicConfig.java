// Stand-in for the IronSource SDK's SupersonicConfig: one shared config object whose setting is accepted and unused.
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {

    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private SupersonicConfig() {
    }

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
