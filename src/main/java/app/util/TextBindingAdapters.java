package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ui.binding2.AppConstants;
import retrofit2.HttpException;

/** Static helpers the bindings, presenters and screens share: texts, image urls, HTTP errors, sizes and files. */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** True when e is an HTTP error response with the given status code. */
    public static boolean isHttpError(Throwable e, int code) {
        return e instanceof HttpException && ((HttpException) e).code() == code;
    }

    /** The full url of a path the server returns (it starts with "/"); null stays null. */
    public static String toImageUrl(String path) {
        return path == null ? null : AppConstants.rootUrl + path;
    }

    /** Sets the text unless the view already shows the same. */
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Groups every run of digits in the text with commas, e.g. "500000" -> "500,000", "( 120000" -> "( 120,000". */
    public static String formatAmount(String text) {
        return text.replaceAll("(\\d)(?=(\\d{3})+(?!\\d))", "$1,");
    }

    /** Reads a typed amount without its commas; digits beyond the long range count as the largest amount. */
    public static long parseAmount(String text) {
        try {
            return Long.parseLong(text.replace(",", ""));
        } catch (NumberFormatException nfe) {
            return Long.MAX_VALUE;
        }
    }

    /** Writes the bitmap as a JPEG file of that name into the temporary folder and returns its path. */
    public static String saveBitmap(String fileName, Bitmap bitmap) {
        File file = new File(System.getProperty("java.io.tmpdir"), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        return file.getAbsolutePath();
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
