/*
 * Static crop helpers. cropUriSampled decodes an image file at a size within the asked limits,
 * scales the crop points to that size and passes them to cropBitmapSampled. cropBitmapSampled cuts
 * the points' bounding box and turns and mirrors it in one createBitmap call. resizeOutput then
 * brings the cut to the output size. cropUriSampled and resizeOutput recycle the bitmap they
 * worked from once a new one exists, so an input passed to resizeOutput must not be used
 * afterwards.
 */
package app.support.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import com.welnoren.chatgpt_openai.base.customview.CropImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The crop work of CropImageView: cuts the crop window (its corner points, x/y pairs in the
 * image's pixels) out of a bitmap or of an image file, turns and mirrors the cut, and resizes it
 * to the asked output size.
 */
public final class ImageCropper {
    /** No rectangle: all zero. */
    public static final Rect EMPTY_RECT = new Rect();

    /**
     * Only static methods exist, so the class is never made.
     */
    private ImageCropper() {
    }

    /**
     * Crops the image at uri, decoded at sampleSize or more until it fits reqWidth x reqHeight
     * (0: no limit); the crop points are in the full image's pixels.
     */
    public static CropBitmapResult cropUriSampled(Context context, Uri uri, float[] cropPoints, int sampleSize, int reqWidth, int reqHeight,
            boolean flipHorizontally, int rotationDegrees, int fixAspectRatio, int outputWidth, int outputHeight, boolean flipVertically,
            boolean saveAsPng) throws IOException {
        // This first pass reads only the image's dimensions, without decoding its pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Each pass opens its own stream, because the bounds pass consumes the first one.
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = Math.max(1, sampleSize);
        // Doubles the sample until both sides fit the limits. For example, a 4000x3000 image with
        // reqWidth 1000, reqHeight 0 and sampleSize 1 goes 1, 2, 4, and stops because 4000/4 =
        // 1000 is not over 1000.
        while ((reqWidth > 0 && bounds.outWidth / sample > reqWidth) || (reqHeight > 0 && bounds.outHeight / sample > reqHeight)) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source;
        try (InputStream in = open(context, uri)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        // A file that is not a decodable image ends here as an IOException. The bounds pass leaves
        // outWidth at -1, which never enters the loop above.
        if (source == null) {
            throw new IOException("Cannot decode " + uri);
        }
        // The points are in the full image; the decoded one is smaller by the sample size.
        float[] scaled = new float[cropPoints.length];
        for (int i = 0; i < cropPoints.length; i++) {
            // For example, a corner at x 2000 with sample 4 becomes 500 in the decoded bitmap.
            scaled[i] = cropPoints[i] / sample;
        }
        // Passes 1 because the points are already in decoded pixels; the sample actually used is
        // put back into the result below.
        CropBitmapResult result = cropBitmapSampled(source, scaled, 1, flipHorizontally, rotationDegrees, fixAspectRatio, flipVertically, saveAsPng);
        // createBitmap can return the source itself when nothing changes, so the source is
        // recycled only when a new bitmap was made.
        if (result.bitmap != source) {
            source.recycle();
        }
        // Reports the sample actually used, which may be larger than the sampleSize asked for.
        return new CropBitmapResult(result.bitmap, sample);
    }

    /** Crops bitmap to the crop points' bounds, then turns it by rotationDegrees and mirrors it as asked. */
    public static CropBitmapResult cropBitmapSampled(Bitmap bitmap, float[] cropPoints, int sampleSize, boolean flipHorizontally,
            int rotationDegrees, int fixAspectRatio, boolean flipVertically, boolean saveAsPng) {
        // bounds clips the window to the bitmap, so createBitmap stays within it; an empty window
        // throws instead.
        Rect rect = bounds(cropPoints, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        // The turn is set first and the mirror is added after it. createBitmap moves the
        // transformed result back to the origin, so negative scales still give a visible bitmap.
        matrix.setRotate(rotationDegrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
        // A sampleSize below 1 is reported as 1.
        return new CropBitmapResult(cropped, Math.max(1, sampleSize));
    }

    /**
     * The cropped bitmap at the output size: inside it (kept in shape, made smaller only), fitted
     * to it (kept in shape) or exactly it; as it is for NONE or a 0 size.
     */
    public static Bitmap resizeOutput(Bitmap bitmap, int outputWidth, int outputHeight, CropImageView.CropOptions options) {
        // Zero or negative sizes and NONE return the same bitmap untouched, and nothing is
        // recycled.
        if (outputWidth <= 0 || outputHeight <= 0 || options == CropImageView.CropOptions.NONE) {
            return bitmap;
        }
        int width = outputWidth;
        int height = outputHeight;
        if (options != CropImageView.CropOptions.RESIZE_EXACT) {
            // The smaller ratio keeps the whole bitmap inside the box. For example, 800x600 into
            // 400x400 gives min(0.5, 0.667) = 0.5, so the result is 400x300.
            float scale = Math.min(outputWidth / (float) bitmap.getWidth(), outputHeight / (float) bitmap.getHeight());
            // RESIZE_INSIDE never enlarges, so a ratio of 1 or more returns the original.
            if (options == CropImageView.CropOptions.RESIZE_INSIDE && scale >= 1) {
                return bitmap;
            }
            // max(1, …) stops a very thin bitmap from rounding to a zero side, which
            // createScaledBitmap rejects.
            width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input is recycled once it has been replaced, so callers must not use it after this
        // call.
        if (resized != bitmap) {
            bitmap.recycle();
        }
        return resized;
    }

    /** The points' bounding rectangle, kept inside the image. */
    private static Rect bounds(float[] points, int width, int height) {
        // Starting from extreme values lets the first pair set every edge. An array with no full
        // pair leaves them, and the rectangle built from them fails the check below.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        // Points come as x, y pairs; an odd trailing value is ignored.
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        // Edges are rounded and clamped to the bitmap. For example, points spanning x -5..120 on a
        // 100-wide bitmap give left 0 and right 100.
        Rect rect = new Rect(Math.max(0, Math.round(left)), Math.max(0, Math.round(top)),
                Math.min(width, Math.round(right)), Math.min(height, Math.round(bottom)));
        if (rect.width() <= 0 || rect.height() <= 0) {
            throw new IllegalArgumentException("Empty crop window");
        }
        return rect;
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        // openInputStream can return null; that case becomes a FileNotFoundException naming the
        // uri.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return in;
    }
}
