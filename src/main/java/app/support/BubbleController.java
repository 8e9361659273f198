/*
 * Shows a draggable floating bubble as a window from a service. The constructor sizes the window
 * and icon from the config, sets window flags, places it at the right edge and attaches gesture,
 * layout and touch listeners. dragTo moves the window from startPoint by the finger's travel since
 * touchOffset, so both must be set when a drag begins; it writes position, which snapToEdge reads
 * as the spring's starting point.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.welnoren.chatgpt_openai.databinding.BubbleBinding;
import com.welnoren.chatgpt_openai.service.BubbleService;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleController extends FloatingWindow {
    public final BubbleConfig config;

    public boolean dragging;

    /**
     * Base point that dragTo adds the finger's travel to.
     */
    public final Point startPoint = new Point(0, 0);

    /**
     * Finger point subtracted from each later finger point in dragTo.
     */
    public final PointF touchOffset = new PointF(0, 0);

    /**
     * Last position set by dragTo; snapToEdge starts its spring from it.
     */
    public final Point position = new Point(0, 0);

    public final int halfScreenWidth;

    /**
     * Half the window width after any size override from the config.
     */
    public final int halfBubbleWidth;

    public BubbleController(BubbleConfig config) {
        super(
                config.service,
                inflateBinding(config.service)
        );
        this.config = config;
        this.halfScreenWidth = ScreenMetrics.width / 2;
        Size bubbleSize = config.bubbleSize;
        Intrinsics.checkNotNullParameter(bubbleSize, "<this>");
        // A zero width or height keeps the window's existing size; otherwise both the layout
        // params and the cached width and height take the configured size.
        if (bubbleSize.getWidth() != 0 && bubbleSize.getHeight() != 0) {
            int width = bubbleSize.getWidth();
            Intrinsics.checkNotNull(this.layoutParams);
            this.layoutParams.width = width;
            this.width = width;
            int height = bubbleSize.getHeight();
            Intrinsics.checkNotNull(this.layoutParams);
            this.layoutParams.height = height;
            this.height = height;
        }
        this.halfBubbleWidth = this.width / 2;
        this.setupLayout();
        Intrinsics.checkNotNull(this.layoutParams);
        // Assignment replaces any flags set earlier: the window takes no key focus, may extend
        // past the screen edges and is told of touches outside it.
        this.layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        Number styleRes = config.styleRes;
        if (styleRes != null) {
            this.layoutParams.windowAnimations = styleRes.intValue();
        }
        
        Bitmap iconBitmap = config.iconBitmap;
        // With no bitmap in the config, a bundled drawable becomes the icon.
        if (iconBitmap == null) {
            iconBitmap = BitmapUtils.fromDrawable(config.service, R.drawable.ic_rounded_blue_diamond);
        }
        
        Intrinsics.checkNotNull(this.binding);
        final ShapeableImageView ivBubble = ((BubbleBinding) this.binding).ivBubble;
        ivBubble.setImageBitmap(iconBitmap);
        
        // Set size
        ivBubble.getLayoutParams().width = this.width;
        ivBubble.getLayoutParams().height = this.height;
        
        // Set alpha
        ivBubble.setAlpha(config.scale);
        
        // Starting layout params
        Intrinsics.checkNotNull(this.layoutParams);
        // Starts flush with the right edge, two fifths down: on a 1080 by 2400 screen with a 150
        // px bubble, x is 930 and y is 960.
        this.layoutParams.x = ScreenMetrics.width - this.width;
        this.layoutParams.y = ScreenMetrics.height * 2 / 5;
        
        // Listen for touch events
        final GestureDetector detectorCompat
                = new GestureDetector(config.service, new BubbleGestureListener());
        ivBubble.getViewTreeObserver().addOnGlobalLayoutListener(
                new BubbleLayoutListener(ivBubble, ivBubble, this)
        );
        ivBubble.setOnTouchListener(new BubbleTouchListener(
                detectorCompat,
                this
        ));
    }

    /**
     * Static because it runs inside the super call, before any instance field exists.
     */
    private static BubbleBinding inflateBinding(BubbleService service) {
        BubbleBinding binding = BubbleBinding.inflate(LayoutInflater.from(service));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Springs one axis from position to the given coordinates, which act as a target point. The
     * signed deltas choose the axis: from (900, 500) to (0, 520), vy 20 exceeds vx -900, so y is
     * sprung; the update listener also gets the other axis's start and delta and a flag, 0 when y
     * drives and 1 when x drives.
     */
    public final void snapToEdge(float velocityX, float velocityY) {
        float currentX = this.position.x;
        float currentY = this.position.y;
        BubbleAction endValue = new BubbleAction(this, 20);
        float vx = velocityX - currentX;
        float vy = velocityY - currentY;
        if (vy > vx) {
            PositionAnimation animation = new PositionAnimation(new MutableFloat());
            PositionAnimation dynamicAnimation = animation;
            dynamicAnimation.startValue = currentY;
            dynamicAnimation.startValueSet = true;
            SpringSettings spring = new SpringSettings();
            // A damping ratio under 1 lets the spring overshoot before it settles.
            spring.setStiffness(1500.0f);
            spring.setDampingRatio(0.5f);
            spring.finalPosition = velocityY;
            PositionAnimation animation2 = animation;
            animation2.addUpdateListener(new BubbleMoveListener(
                    currentY,
                    vy,
                    endValue,
                    currentX,
                    vx,
                    0
            ));
            PositionAnimation animation3 = animation;
            animation3.spring = spring;
            AnimationEndListener endListener = new AnimationEndListener();
            ArrayList endListeners = animation3.endListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
            animation3.start();
        } else {
            PositionAnimation animation = new PositionAnimation(new MutableFloat());
            PositionAnimation dynamicAnimation2 = animation;
            dynamicAnimation2.startValue = currentX;
            dynamicAnimation2.startValueSet = true;
            SpringSettings spring = new SpringSettings();
            spring.setStiffness(1500.0f);
            spring.setDampingRatio(0.5f);
            spring.finalPosition = velocityX;
            PositionAnimation animation2 = animation;
            animation2.addUpdateListener(new BubbleMoveListener(
                    currentX,
                    vx,
                    endValue,
                    currentY,
                    vy,
                    1
            ));
            PositionAnimation animation3 = animation;
            animation3.spring = spring;
            AnimationEndListener endListener = new AnimationEndListener();
            ArrayList endListeners = animation3.endListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
            animation3.start();
        }
    }

    /** Springs the bubble to (x, y), as snapToEdge. */
    public final void snapTo(float x, float y) {
        snapToEdge(x, y);
    }

    /**
     * Example: startPoint (100, 300), touchOffset (50, 60) and finger (80, 400) give (130, 640).
     * Only y is clamped; x may leave the screen.
     */
    public final void dragTo(float screenX, float screenY) {
        float offsetX = screenX - this.touchOffset.x;
        float offsetY = screenY - this.touchOffset.y;
        this.position.x = this.startPoint.x + (int) offsetX;
        this.position.y = this.startPoint.y + (int) offsetY;
        boolean above = this.position.y < 0;
        // Usable height minus insets and bubble height, e.g. 2400 - 80 - 120 - 150 = 2050, so the
        // whole bubble stays above the lower inset.
        int bottomLimit = ScreenMetrics.height - ScreenMetrics.topInset - ScreenMetrics.bottomInset - height;
        boolean below = this.position.y > bottomLimit;
        if (above) {
            this.position.y = 0;
        } else if (below) {
            this.position.y = bottomLimit;
        }
        Intrinsics.checkNotNull(this.layoutParams);
        this.layoutParams.x = this.position.x;
        this.layoutParams.y = this.position.y;
        updateLayout();
    }
}
