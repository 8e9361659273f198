// Stand-in for the InMobi SDK's unified-id user data (not on Maven Central): holds nothing in this build.
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
}
