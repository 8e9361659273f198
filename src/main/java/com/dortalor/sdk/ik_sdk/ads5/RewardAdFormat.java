/*
 * Base for reward ad formats on a given network. It fixes the ad type to reward and derives the
 * format key from the type and the network name.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

public abstract class RewardAdFormat extends AdNetworkBase {
    public final String adType;

    public RewardAdFormat(AdNetwork adNetwork) {
        super(adNetwork);
        // This check runs after the base constructor has already received the argument.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.adType = "reward";
    }

    @Override
    public final String buildKey() {
        // For a network name of net this yields reward_net. A subclass that overrides getAdType
        // changes the prefix.
        return StringConcat.join(getAdType(), "_", getNetworkName());
    }

    @Override
    public String getAdType() {
        return this.adType;
    }
}
