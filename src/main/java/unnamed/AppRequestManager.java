/*
 * Glide request manager that hands out ImageRequestBuilder instances instead of plain request
 * builders, and turns any options given to setRequestOptions into FitnessRequestOptions. Each as-,
 * download- and load- method defers to the base class and narrows the result with a cast. Those
 * casts hold because Glide's base methods create their builders through as(), which is overridden
 * here. The methods that return the manager are cast the same way, since the base versions return
 * this.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;

import com.welvilin.fitness.FitnessRequestOptions;
import com.welvilin.fitness.ImageRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide , @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already of the subclass are kept as they are. Any other RequestOptions
        // are copied onto a fresh FitnessRequestOptions, so the stored options always have that
        // type.
        if (requestOptions instanceof FitnessRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new FitnessRequestOptions().apply(requestOptions));
        }
    }

    @Override
    @NonNull
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    @NonNull
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Uses the base class's glide and context fields and passes this manager, so requests
        // built here are tracked by it just like the base builders.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // In Glide, asBitmap is as(Bitmap.class) with bitmap decoding options applied, so the
        // object is the builder created above.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> asFile() {
        // asFile and downloadOnly both start from as(File.class), so the result is the builder
        // created above with Glide's file options applied.
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> download(@Nullable Object model) {
        // download(model) is downloadOnly() followed by load(model), so the same cast reasoning
        // applies.
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload goes through asDrawable() and then the builder's load. That returns
        // the same builder or, with auto-cloning, a copy of it, so either way the runtime type is
        // ImageRequestBuilder.
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String path) {
        return (ImageRequestBuilder<Drawable>) super.load(path);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@DrawableRes @androidx.annotation.RawRes @Nullable Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }
}
