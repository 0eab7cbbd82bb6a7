/*
 * Static helpers with no shared state, called directly by screens. The permission check reads,
 * through SpUtils, a refusal time that is stored under a key elsewhere. The gallery helpers go
 * through the MediaStore, and the image helpers decode, compress, sample, blur or draw bitmaps.
 * The date helpers work in the device's default time zone through Calendar and SimpleDateFormat.
 */
package com.welvilin.fitness.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.SpUtils;

/**
 * Helpers shared by the screens: permission prompt timing, bitmaps, dates and phone numbers.
 */
public class CommonUtils {
    /** After a permission is refused, it is asked for again only once this much time has passed. */
    private static final long PERMISSION_RETRY_MS = 48 * 60 * 60 * 1000L;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /**
     * True when the permission stored under key was never refused, or was refused long enough ago.
     */
    public static boolean expireWithPermissions(String key) {
        long refused = SpUtils.getInstance().getLong(key);
        // A stored value of 0 or below means the permission was never refused. Example: if it was
        // refused at time T, the result is false at T plus 47 hours and true at T plus 49 hours.
        return refused <= 0 || System.currentTimeMillis() - refused > PERMISSION_RETRY_MS;
    }

    /**
     * Draws the whole view, or for a scrolling container its whole content, into a bitmap.
     * A view that has no size (hidden, never laid out) is first laid out at the window's width and its own height.
     */
    public static Bitmap drawView(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // Measures at exactly the screen width with an unconstrained height, so the height
            // becomes whatever the content needs.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int height = view.getHeight();
        // For a container with one child, such as a scrolling view, the child can be taller than
        // the container, so the bitmap is made as tall as the child.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            height = Math.max(height, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        // createBitmap throws if the width is still 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The image at path as JPEG bytes at the given quality (0 to 100).
     */
    public static byte[] compressedImage(String path, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // decodeFile returns null for a missing or unreadable file, and the compress call then
        // throws a NullPointerException.
        BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * Saves the bitmap to the gallery.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The title includes the current time so that each save gets a different name; the Uri
        // that insertImage returns is discarded.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "fitness_" + System.currentTimeMillis(), null);
    }

    public static boolean checkGPSIsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // False when the location service is unavailable or the GPS provider is off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String tommss(int seconds) {
        // Example: 125 gives 02:05, and 3725 gives 62:05, since minutes are not wrapped into
        // hours.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileExact(CharSequence input) {
        // The whole string must match: 13800000000 passes, while a leading +86 or any spaces fail.
        return input != null && input.toString().matches("^1[3-9]\\d{9}$");
    }

    /**
     * Midnight of the Monday of the week holding time.
     */
    public static long currentWeekFirstDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (day + 5) % 7 is the number of
        // days since Monday: Wednesday (4) gives 2, Sunday (1) gives 6 and Monday (2) gives 0.
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c.getTimeInMillis();
    }

    /**
     * Midnight of each day, Monday to Sunday, of the week before the one holding time.
     */
    public static List<Long> getLastWeekDays(long time) {
        // Steps back from this week's Monday midnight and then forward in fixed 24-hour days.
        long monday = currentWeekFirstDay(time) - 7 * DAY_MS;
        List<Long> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(monday + i * DAY_MS);
        }
        return days;
    }

    /**
     * The resource decoded at the smallest power-of-two reduction that still covers the size asked for.
     */
    public static Drawable decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        // Example: a 2000x1000 image requested at 400x300. Sample 2 gives 1000x500, which still
        // covers the request, but sample 4 would give 500x250, and 250 is below 300, so the sample
        // stays 2.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return new BitmapDrawable(res, BitmapFactory.decodeResource(res, resId, options));
    }

    /**
     * Loads an avatar (a URL, file path or Uri) as a circle.
     */
    public static void loadAvatar(Context context, ImageView view, Object source) {
        // The placeholder shows until the image has loaded, and circleCrop cuts the result to a
        // circle.
        Glide.with(context).load(source).placeholder(com.welvilin.fitness.R.mipmap.img_place_holder).circleCrop().into(view);
    }

    public static void loadUrlWithLoading(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static int getWindowHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static String loadRawJson(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads in 8 KB chunks until the end of the stream; the stream is closed by
            // try-with-resources.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8; an IOException yields an empty result instead of propagating.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, minutes, hours or days, and the date itself after 30 days.
     */
    public static String getTimeDistance(String date) {
        try {
            // Parsed in the device's default time zone.
            long diff = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date).getTime();
            if (diff < 60 * 1000L) {
                return "刚刚";
            } else if (diff < 60 * 60 * 1000L) {
                // Each unit is truncated: 119 seconds gives 1分钟前, and 25 hours falls in the next
                // branch and gives 1天前.
                return diff / (60 * 1000L) + "分钟前";
            } else if (diff < DAY_MS) {
                return diff / (60 * 60 * 1000L) + "小时前";
            } else if (diff < 30 * DAY_MS) {
                return diff / DAY_MS + "天前";
            }
            // From 30 days on, only the first ten characters are returned, which is the yyyy-MM-dd
            // part.
            return date.substring(0, 10);
        } catch (ParseException | NullPointerException e) {
            // An unparseable or null date is returned unchanged.
            return date;
        }
    }

    /**
     * The file path of the newest image in the gallery, or null when there is none.
     */
    public static String getLatestPhotoUri(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Sorting by DATE_ADDED newest first makes the first row the latest image; the DATA column
        // holds its file path, and the cursor is closed by try-with-resources.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The bitmap shrunk by scale and blurred with the given radius (up to 25).
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, float scale) {
        // Each side is kept at least 1 pixel, so a tiny scale cannot produce a zero-size bitmap.
        // Blurring the smaller copy costs less and widens the blur relative to the original.
        Bitmap input = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), false);
        // A copy of the scaled input that receives the blurred pixels.
        Bitmap output = Bitmap.createBitmap(input);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation in = Allocation.createFromBitmap(rs, input);
        Allocation out = Allocation.createFromBitmap(rs, output);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        blur.setRadius(radius);
        blur.setInput(in);
        blur.forEach(out);
        out.copyTo(output);
        // Destroyed only after the copy into output, which now holds the result.
        rs.destroy();
        return output;
    }
}
