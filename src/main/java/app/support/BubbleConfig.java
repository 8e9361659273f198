package app.support;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Size;
import android.view.View;

import com.welnoren.chatgpt_openai.service.BubbleService;
import com.chatbot.ai.aichat.openaibot.chat.R;

/**
 * Settings for one floating bubble, filled with defaults by the constructor and changed through
 * the public fields afterwards.
 */
public final class BubbleConfig {

    public boolean expandable;
    public int sizeLimit;
    public boolean draggable;
    public float scale;
    public BubbleListener listener;
    public Size bubbleSize;
    public Size expandedSize;
    public Integer styleRes;
    public BubbleCloseMode closeMode;
    public Bitmap iconBitmap;
    public Bitmap badgeBitmap;
    /** The bubble's view, once shown; the close target measures the bubble by it. */
    public View bubbleView;
    /** Whether the close target shows while the bubble is dragged. */
    public boolean showCloseBubble;
    public final BubbleService service;

    public BubbleConfig(BubbleService service) {
        this.service = service;
        this.styleRes = R.style.default_bubble_style;
        // Collapsed and expanded sizes both start at 160 by 160, so expanding changes nothing
        // until one of them is set.
        this.bubbleSize = new Size(160, 160);
        this.expandedSize = new Size(160, 160);
        // The start position is built but never stored.
        new Point(0, 0);
        this.scale = 1.0f;
        this.draggable = true;
        this.expandable = true;
        sizeLimit = 100;
        closeMode = BubbleCloseMode.FIXED_CLOSE_BUBBLE;
        showCloseBubble = true;
    }
}
