/*
 * Paint whose mode field switches two overrides: in mode 0 text locales are ignored and alpha is
 * clamped to 0..255, otherwise both calls go straight to Paint. The first two constructors fix
 * mode 0.
 */
package app.support;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int mode;

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the Porter-Duff mode sets the transfer mode, not the
        // mode field.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint() {
        this.mode = 0;
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }

    @Override
    public void setAlpha(int a) {
        switch (this.mode) {
            case 0:
                // Before API 30 alpha goes into the colour's top byte: a = 300 with colour
                // 0x80FF0000 gives 0xFFFF0000.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF pointF = GeometryUtils.origin;
                    setColor(Math.min(255, Math.max(0, a)) << 24 | color & 0xFFFFFF);
                } else {
                    PointF pointF = GeometryUtils.origin;
                    super.setAlpha(Math.min(255, Math.max(0, a)));
                }
                return;
            default:
                super.setAlpha(a);
                return;
        }
    }

    private final void applyLocales(LocaleList locales) {
    }
}
