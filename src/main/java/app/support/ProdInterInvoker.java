/*
 * Deferred call that, when invoked, describes the inter configuration for the stored key and dto.
 * kind selects which of two InterConfigLoader classes does the work.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlin.jvm.functions.Function0;

public final class ProdInterInvoker
implements Function0 {
    public final IKSdkProdInterDto dto;
    public final String key;
    public final int kind;

    public ProdInterInvoker(String key, IKSdkProdInterDto dto, int kind) {
        this.kind = kind;
        this.key = key;
        this.dto = dto;
    }

    @Override
    public final Object invoke() {
        // A kind of 0 uses InterConfigLoader; any other value uses InterConfigLoader3.
        switch (this.kind) {
            case 0: {
                return com.dortalor.sdk.ik_sdk.config.InterConfigLoader.describeInterForKey(this.key, this.dto);
            }
            default: {
                return com.dortalor.sdk.ik_sdk.config.InterConfigLoader3.describeInterConfigForKey(this.key, this.dto);
            }
        }
    }
}
