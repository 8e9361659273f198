/*
 * Maps a requested banner size onto the sizes an ad network supports, using a strategy chosen by
 * the "match_pattern" string in localExtra. Pattern 0 needs an exact width and height match.
 * Pattern 1 either allows adaptive rendering or picks the supported size of closest area within a
 * shrink range. Pattern 2 passes the request through. Supported sizes and the adaptive flag come
 * from PAGMBannerCollection, and each non-null result is a new PAGMBannerSize carrying the chosen
 * mode.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class PAGMBannerUtils {
    public PAGMBannerUtils() {
    }

    @Nullable
    public static PAGMBannerSize mappingSize(@NonNull Bundle localExtra, @NonNull PAGMBannerSize sizeToMap, @NonNull PAGMBannerCollection sdkSupportedSizes) {
        if (sizeToMap != null && sdkSupportedSizes != null) {
            // Without the key, or when its value fails to parse or falls outside 0..2, the pattern
            // is 0.
            boolean pattern = localExtra.containsKey("match_pattern");
            int matchPattern = 0;
            if (pattern) {
                try {
                    matchPattern = Integer.parseInt(localExtra.getString("match_pattern", "0"));
                } catch (Throwable ignored) {
                }

                if (matchPattern < 0 || matchPattern > 2) {
                    matchPattern = 0;
                }
            }

            // An exact match returns a PRECISE copy of sizeToMap; with no match or no supported
            // sizes, control falls through to the final null.
            if (matchPattern == 0) {
                List<PAGMBannerSize> sizes = PAGMBannerCollection.getSizes(sdkSupportedSizes);
                if (sizes != null && !sizes.isEmpty()) {
                    for (PAGMBannerSize supportSize : sizes) {
                        if (sizeToMap.getWidth() == supportSize.getWidth() && sizeToMap.getHeight() == supportSize.getHeight()) {
                            return new PAGMBannerSize(sizeToMap, PAGMBannerSize.MappingModel.PRECISE);
                        }
                    }
                }
            } else if (matchPattern == 1) {
                try {
                    // "self_adaption" must be "1" and the collection must have been built with the
                    // adaptive flag; a parse failure is swallowed and the area search below runs
                    // instead.
                    int selfAdaption = Integer.parseInt(localExtra.getString("self_adaption", "0"));
                    if (selfAdaption == 1 && PAGMBannerCollection.isSelfAdaption(sdkSupportedSizes)) {
                        return new PAGMBannerSize(sizeToMap, PAGMBannerSize.MappingModel.ADAPTIVE);
                    }
                } catch (Throwable ignored) {
                }

                List<PAGMBannerSize> sizes = PAGMBannerCollection.getSizes(sdkSupportedSizes);
                if (sizes != null && !sizes.isEmpty()) {
                    float minWidthMultiple = 0.5F;
                    float minHeightMultiple = 0.7F;

                    // Both multiples share one try, so if the width value fails to parse, the
                    // height keeps 0.7; values outside the open range (0, 1) are reset to 0.5 and
                    // 0.7.
                    try {
                        minWidthMultiple = Float.parseFloat(localExtra.getString("min_width_multiple", "0.5"));
                        minHeightMultiple = Float.parseFloat(localExtra.getString("min_height_multiple", "0.7"));
                    } catch (Throwable ignored) {
                    }

                    if (minWidthMultiple <= 0.0F || minWidthMultiple >= 1.0F) {
                        minWidthMultiple = 0.5F;
                    }

                    if (minHeightMultiple <= 0.0F || minHeightMultiple >= 1.0F) {
                        minHeightMultiple = 0.7F;
                    }

                    // A candidate may shrink to these fractions of the request but never exceed
                    // it; for 320x100 with the defaults, widths 160..320 and heights 70..100
                    // qualify.
                    float minWidth = (float)sizeToMap.getWidth() * minWidthMultiple;
                    float minHeight = (float)sizeToMap.getHeight() * minHeightMultiple;
                    float maxWidth = sizeToMap.getWidth();
                    float maxHeight = sizeToMap.getHeight();
                    PAGMBannerSize closestSize = null;
                    int previousAreaDiffAbs = -1;
                    int targetArea = sizeToMap.getWidth() * sizeToMap.getHeight();

                    // 在宽高范围内的候选尺寸中，选面积与目标最接近的一个
                    for (PAGMBannerSize supportSize : sizes) {
                        if (supportSize.getWidth() >= minWidth && supportSize.getWidth() <= maxWidth
                                && supportSize.getHeight() >= minHeight && supportSize.getHeight() <= maxHeight) {
                            int supportArea = supportSize.getWidth() * supportSize.getHeight();
                            // The first in-range size seeds the best difference, and later ones
                            // replace it only when strictly closer, so ties keep the earlier
                            // entry. For a 320x100 target (area 32000), 300x90 (27000, diff 5000)
                            // beats 320x80 (25600, diff 6400).
                            if (previousAreaDiffAbs == -1) {
                                previousAreaDiffAbs = Math.abs(supportArea - targetArea);
                                closestSize = supportSize;
                            } else {
                                int areaDiff = supportArea - targetArea;
                                int areaDiffAbs = Math.abs(areaDiff);
                                if (areaDiffAbs < previousAreaDiffAbs) {
                                    previousAreaDiffAbs = Math.abs(areaDiff);
                                    closestSize = supportSize;
                                }
                            }
                        }
                    }

                    // No supported size inside the range makes pattern 1 return null.
                    if (closestSize == null) {
                        return null;
                    }

                    // The result carries the supported size's dimensions, not the requested ones.
                    return new PAGMBannerSize(closestSize, PAGMBannerSize.MappingModel.PRECISE);
                }
            } else {
                if (matchPattern == 2) {
                    return new PAGMBannerSize(sizeToMap, PAGMBannerSize.MappingModel.DEFAULT_PENETRATE);
                }

                return new PAGMBannerSize(sizeToMap, PAGMBannerSize.MappingModel.DEFAULT_PENETRATE);
            }

        }
        return null;
    }

    /**
     * Pairs the supported sizes with a flag saying whether the network can render adaptively; the
     * one-argument constructor sets the flag to false.
     */
    public static class PAGMBannerCollection {
        private final boolean selfAdaption;
        private final List<PAGMBannerSize> sizes;

        public PAGMBannerCollection(@NonNull List<PAGMBannerSize> sizes) {
            this.selfAdaption = false;
            this.sizes = sizes;
        }

        public PAGMBannerCollection(@NonNull List<PAGMBannerSize> sizes, boolean selfAdaption) {
            this.selfAdaption = selfAdaption;
            this.sizes = sizes;
        }

        public static boolean isSelfAdaption(PAGMBannerCollection collection) {
            return collection.selfAdaption;
        }

        /**
         * Returns the stored list as a raw List, which mappingSize assigns to
         * List<PAGMBannerSize>.
         */
        public static List getSizes(PAGMBannerCollection collection) {
            return collection.sizes;
        }
    }

}
