// Stand-in for the Facebook Audience Network's Ad: any ad object, named by its placement id.
package com.facebook.ads;

public interface Ad {

    String getPlacementId();
}
