/*
 * Immutable record of one media period: its MediaPeriodId, its start, requested content and end
 * positions, its duration, and four boundary flags. The constructor rejects inconsistent flag
 * combinations. withStartPosition and withContentPosition build changed copies through that same
 * constructor, so every instance, copied or not, has passed the checks. equals and hashCode cover
 * every field, so instances behave as value objects.
 */
package app.support;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.Objects;

public final class MediaPeriodInfo {
    public final MediaPeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isPreceded;
    public final boolean isFollowed;
    public final boolean hasPrevious;
    public final boolean hasNext;

    public MediaPeriodInfo(MediaPeriodId periodId, long startPositionUs, long requestedContentPositionUs, long endPositionUs, long durationUs, boolean isPreceded, boolean isFollowed, boolean hasPrevious, boolean hasNext) {
        // Assertions.checkArgument throws IllegalArgumentException when its condition is false.
        // The rules are that hasNext and hasPrevious each require isFollowed, and that isPreceded
        // forbids all three other flags. Example: isPreceded=true with everything else false
        // passes. isPreceded=true with hasNext=true fails either here (when isFollowed is false)
        // or two checks below (when isFollowed is true).
        Assertions.checkArgument(!hasNext || isFollowed);
        Assertions.checkArgument(!hasPrevious || isFollowed);
        Assertions.checkArgument(!isPreceded || (!isFollowed && !hasPrevious && !hasNext));
        this.id = periodId;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isPreceded = isPreceded;
        this.isFollowed = isFollowed;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }

    // Returns a copy of this MediaPeriodInfo with the specified requested content position.
    public final MediaPeriodInfo withContentPosition(long requestedContentPositionUs) {
        // Returning this when the value is unchanged skips an allocation, so callers may get back
        // the same reference and should compare with equals, not identity.
        if (requestedContentPositionUs == this.requestedContentPositionUs) {
            return this;
        }
        MediaPeriodId periodId = this.id;
        boolean z = this.isPreceded;
        boolean z2 = this.isFollowed;
        boolean z3 = this.hasPrevious;
        boolean z4 = this.hasNext;
        return new MediaPeriodInfo(periodId, this.startPositionUs, requestedContentPositionUs, this.endPositionUs, this.durationUs, z, z2, z3, z4);
    }

    // Returns a copy of this MediaPeriodInfo with the specified start position.
    public final MediaPeriodInfo withStartPosition(long startPositionUs) {
        if (startPositionUs == this.startPositionUs) {
            return this;
        }
        MediaPeriodId periodId = this.id;
        boolean z = this.isPreceded;
        boolean z2 = this.isFollowed;
        boolean z3 = this.hasPrevious;
        boolean z4 = this.hasNext;
        return new MediaPeriodInfo(periodId, startPositionUs, this.requestedContentPositionUs, this.endPositionUs, this.durationUs, z, z2, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class comparison rather than instanceof keeps equals symmetric.
        if (obj == null || MediaPeriodInfo.class != obj.getClass()) {
            return false;
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) obj;
        return this.startPositionUs == mediaPeriodInfo.startPositionUs && this.requestedContentPositionUs == mediaPeriodInfo.requestedContentPositionUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.isPreceded == mediaPeriodInfo.isPreceded && this.isFollowed == mediaPeriodInfo.isFollowed && this.hasPrevious == mediaPeriodInfo.hasPrevious && this.hasNext == mediaPeriodInfo.hasNext && Objects.equals(this.id, mediaPeriodInfo.id);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold, starting from the id hash plus 527 (17*31). Each long is
        // cast to int, so only its low 32 bits count, and each boolean adds 1 or 0. Unlike equals,
        // which uses Objects.equals, this call needs a non-null id.
        return ((((((((((((((((this.id.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.requestedContentPositionUs)) * 31) + ((int) this.endPositionUs)) * 31) + ((int) this.durationUs)) * 31) + (this.isPreceded ? 1 : 0)) * 31) + (this.isFollowed ? 1 : 0)) * 31) + (this.hasPrevious ? 1 : 0)) * 31) + (this.hasNext ? 1 : 0);
    }
}
