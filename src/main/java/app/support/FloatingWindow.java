/*
 * Manages one overlay view through the window manager: it builds layout parameters, works out
 * sizes, and adds, moves or removes the view. The shown flag guards every window manager call, so
 * show and hide can be repeated, and updateLayout does nothing while the view is hidden. To move
 * the window, callers change layoutParams and then call updateLayout.
 */
package app.support;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.welnoren.chatgpt_openai.service.BubbleService;

/**
 * A view shown over other apps by the bubble service: its window's layout parameters (top-left
 * placed) and size, put on and taken off the screen.
 */
public class FloatingWindow {
    public final BubbleService service;
    public final ViewBinding binding;
    public final WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int width;
    public int height;
    public int halfWidth;
    public int halfHeight;
    /** The screen's middle, across. */
    public int screenCenterX;
    /** Takes the touches of this window when it is the dragged bubble (else its own drag does). */
    public BubbleTouchListener dragHandler;
    private boolean shown;

    public FloatingWindow(BubbleService service, ViewBinding binding) {
        this.service = service;
        this.binding = binding;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26, where TYPE_PHONE can no longer
        // draw over other apps. FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        this.layoutParams = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }

    /** Places the window from the top-left corner and works out its halves. */
    public void setupLayout() {
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // While width is WRAP_CONTENT, which is -2, the max clamps it to 0, so halfWidth is 0; a
        // set width of 120 gives 60.
        halfWidth = Math.max(width, 0) / 2;
        halfHeight = Math.max(height, 0) / 2;
        screenCenterX = ScreenMetrics.width / 2;
    }

    public View getView() {
        return binding.getRoot();
    }

    public void show() {
        if (!shown) {
            // Adding a view that is already attached throws, so this runs only while the view is
            // not shown.
            windowManager.addView(getView(), layoutParams);
            shown = true;
        }
    }

    public void hide() {
        if (shown) {
            windowManager.removeView(getView());
            shown = false;
        }
    }

    public boolean isShown() {
        return shown;
    }

    /** Moves the window to its layout parameters' place. */
    public void updateLayout() {
        if (shown) {
            // updateViewLayout needs the view to be attached, so a hidden window is left alone.
            windowManager.updateViewLayout(getView(), layoutParams);
        }
    }
}
