/*
 * Holds a banner render size as width and height plus a mapping mode that records how the size was
 * matched. The copy constructor keeps another size's dimensions while attaching a new mode.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PAGMBannerSize {
    private int width;
    private int height;
    /**
     * New sizes start in DEFAULT_PENETRATE, and only the copy constructor sets another mode.
     */
    private MappingModel mappingModel = MappingModel.DEFAULT_PENETRATE;

    /**
     * 构造方法
     *
     * @param width  渲染view宽度
     * @param height 渲染view高度
     */
    public PAGMBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public PAGMBannerSize(@NonNull PAGMBannerSize adSize, @NonNull MappingModel mappingModel){
        // Dimensions are read straight from adSize, so it must not be null.
        this.width = adSize.getWidth();
        this.height = adSize.getHeight();
        this.mappingModel = mappingModel;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Only width and height are compared, so two sizes with different mapping modes count as
        // equal; null and other types give false.
        if (o != null && o instanceof PAGMBannerSize) {
            PAGMBannerSize size = (PAGMBannerSize) o;
            if (this.width == size.width && this.height == size.height) {
                return true;
            }
        }

        return false;
    }

    public int getHeight() {
        return height;
    }

    /**
     * @return 映射模式
     */
    public MappingModel getMappingModel() {
        return mappingModel;
    }

    /**
     * 获取当前的宽
     */
    public int getWidth() {
        return width;
    }

    public enum MappingModel {
        /**
         * 映射到默认尺寸
         */
        DEFAULT_PENETRATE,
        /**
         * 精准映射
         */
        PRECISE,
        /**
         * 自适应渲染
         */
        ADAPTIVE
    }
}
