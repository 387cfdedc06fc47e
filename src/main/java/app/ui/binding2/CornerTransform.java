/*
 * Produces a copy of an image with rounded bottom corners and a transparent outer margin, for
 * Glide requests. transform paints the source through a shader onto a pooled bitmap of the same
 * size. equals, hashCode and the disk cache key all depend on radius, margin and corner type.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A Glide transformation that rounds the bottom corners of an image, inset by a margin. */
public class CornerTransform extends BitmapTransformation {

    public enum CornerType { BOTTOM }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public CornerTransform(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sized to the source bitmap, not to outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the margin and the cut corners stay see-through.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no shader matrix, each drawn shape shows the source pixels at the same coordinates,
        // so the shapes act as masks.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = width - margin;
        float bottom = height - margin;
        // The rounded rectangle covers the whole image; the top, which stays square, is painted over.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // For example, with a 200 by 100 image, margin 4 and radius 10, the rounded rectangle
        // spans 4..196 by 4..96 and this one spans 4..196 by 4..86, so only the strip from 86 to
        // 96 keeps its round corners.
        canvas.drawRect(new RectF(margin, margin, right, bottom - radius), paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius
                && ((CornerTransform) o).margin == margin && ((CornerTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("CornerTransform" + radius + margin + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("CornerTransform" + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
