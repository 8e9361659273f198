/*
 * Places the close target as a window the size of a bubble, and through distanceFactor tells how
 * near a dragged bubble's centre is to its own. Each position comes from ScreenMetrics once, at
 * construction.
 */
package app.support;

import android.view.View;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.databinding.BubbleBinding;
import com.welnoren.chatgpt_openai.service.BubbleService;

/**
 * The close target of a floating bubble, at the bottom middle of the screen while a bubble is
 * dragged; a bubble dropped on it closes.
 */
public final class CloseBubble extends FloatingWindow {
    /** The dragged bubble's settings (its view is what comes near). */
    public final BubbleConfig builder;
    /** Where it rests (top-left). */
    public final int baseX;
    public final int baseY;
    /** How far it may rise toward a dragged bubble. */
    public final int maxLift;
    /** Within this distance of its centre a bubble's centre is on it. */
    public final int radius;

    public CloseBubble(BubbleService service, BubbleBinding binding, BubbleConfig builder) {
        super(service, binding);
        this.builder = builder;
        this.width = builder.bubbleSize.getWidth();
        this.height = builder.bubbleSize.getHeight();
        layoutParams.width = width;
        layoutParams.height = height;
        setupLayout();
        binding.ivBubble.setImageResource(R.drawable.ic_close_bubble);
        // For a 1080-wide screen, baseX is 540 minus halfWidth.
        this.baseX = ScreenMetrics.width / 2 - halfWidth;
        // The target sits two heights above the bottom inset: screen height 2000, inset 100 and
        // bubble height 150 give baseY 2000 − 100 − 300 = 1600.
        this.baseY = ScreenMetrics.height - ScreenMetrics.bottomInset - height * 2;
        this.maxLift = height;
        this.radius = width;
        layoutParams.x = baseX;
        layoutParams.y = baseY;
    }

    /**
     * How far a bubble at (x, y) (its top-left) is from this target: 0 on it, growing to 1 at a
     * quarter of the screen's width away.
     */
    public float distanceFactor(int x, int y) {
        View bubble = builder.bubbleView;
        // Without a bubble view, the given top-left is measured as if it were the centre.
        float bubbleX = x + (bubble == null ? 0 : bubble.getWidth() / 2f);
        float bubbleY = y + (bubble == null ? 0 : bubble.getHeight() / 2f);
        double distance = Math.hypot(bubbleX - (layoutParams.x + halfWidth), bubbleY - (layoutParams.y + halfHeight));
        if (distance <= radius) {
            return 0f;
        }
        // Past radius the factor grows linearly: width 1080 gives a span of 270, so radius 150 and
        // distance 285 give (285 − 150) / 270 = 0.5. Math.max keeps the divisor at least 1.
        return (float) Math.min(1.0, (distance - radius) / Math.max(1, ScreenMetrics.width / 4));
    }
}
