// Stand-in for the InMobi SDK's unified-id service (not on Maven Central), with the members the code calls:
// its push and fetch tasks; no unified id is sent or fetched in this build, so they do nothing.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel data) {
    }

    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
