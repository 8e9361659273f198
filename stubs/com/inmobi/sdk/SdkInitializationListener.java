// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the outcome of starting the SDK; a null error means success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
