// Stand-in for the Appnext SDK's AppnextAdCreativeType: the app only names the type, and no ad ever loads.
package com.appnext.core;

public enum AppnextAdCreativeType {
}
