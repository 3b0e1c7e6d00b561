// Stand-in for the AdMob SDK's VideoController: no ad ever has video content.
package com.google.android.gms.ads;

public class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    /** Accepted and never called: there is no video. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
