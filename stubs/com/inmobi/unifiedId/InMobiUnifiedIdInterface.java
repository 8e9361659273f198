// Stand-in for the InMobi SDK's unified-id callback (not on Maven Central): no id is fetched in this build.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
