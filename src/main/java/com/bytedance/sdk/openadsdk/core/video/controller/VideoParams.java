/*
 * Video model that adds an integer mode to the base model's fields; the controller's setVideoModel
 * expects its model to be this type.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import app.support.MediaSource;
import app.support.VideoModel;

public class VideoParams extends VideoModel {
    public final int mode;
    
    public VideoParams(final String s, final MediaSource source, final MediaSource source2, final int n, final int n2, final int mode) {
        super(s, source, source2, n, n2);
        this.mode = mode;
    }
}
