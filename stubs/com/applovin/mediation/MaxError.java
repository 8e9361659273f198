// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): why a MAX load failed.
package com.applovin.mediation;

/**
 * MAX's MaxError has further getters, such as the mediated network's error.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
