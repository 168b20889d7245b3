/*
 * Loads images into image views, notification targets and compound drawables through Glide.
 * Sources include urls, files, Uris, resources, bitmaps, byte arrays and Base64 strings, all
 * behind one shared instance. getInstance returns the lazily created instance, and initialize must
 * run before any method that calls Glide.with(application.getApplicationContext()), since
 * application is null until then and those calls would throw NullPointerException. Each loader
 * builds one request, either from the shared RequestOptions or from its own cache, size and crop
 * settings, and hands it straight to its target; outcomes come back only through optional Consumer
 * callbacks. Requests started with the application context follow the application's lifecycle,
 * while setThumbnailFromUrl, load, setTextViewTopDrawable and setIcon use the view's context
 * instead.
 */
package com.global.imac.global360.ui.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.global.imac.global360.R;
import com.global.imac.global360.util.ProgressAppGlideModule;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.util.function.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageManager {

    /**
     * Volatile so that a thread reading it outside the synchronized block in getInstance sees a
     * fully constructed instance rather than a partly published one.
     */
    private static volatile ImageManager INSTANCE = null;

    /**
     * Set only by initialize; every application-context load dereferences it, so it must be set
     * first.
     */
    private Application application;
    /**
     * Fallback request passed to .error(...) by several loaders: it draws ic_error_video with the
     * shared options when the main load fails, so the error image goes through Glide's own sizing
     * and caching.
     */
    private RequestBuilder<Drawable> errorRequest;
    /**
     * Request for the animated CircularProgressDrawable that initialize builds and starts.
     */
    private RequestBuilder<Drawable> placeHolderLoading;

    /**
     * Defaults merged into many requests: disk caching left to Glide, no downscaling to the view
     * size, fit-center scaling, and a preference for RGB_565 decoding, which uses 2 bytes per
     * pixel instead of 4 and drops alpha, so a 1000x1000 image needs about 2 MB rather than 4 MB.
     */
    private final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(Target.SIZE_ORIGINAL).fitCenter()
            .format(DecodeFormat.PREFER_RGB_565);

    /**
     * Same as options except it center-crops, so thumbnails fill their view and the overflow is
     * cut off instead of leaving empty bands.
     */
    private final RequestOptions thumbnailOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).centerCrop();

    /**
     * Private so instances only come from getInstance.
     */
    private ImageManager() {
    }

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once INSTANCE exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static ImageManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ImageManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImageManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Stores the application and prebuilds the shared error and placeholder requests; calling it
     * again replaces both.
     */
    public void initialize(Application application) {
        this.application = application;
        // Stroke width and center radius are in pixels; start() begins the spin animation before
        // the drawable is handed to Glide.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(application);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        this.errorRequest = Glide.with(application.getApplicationContext())
                .load(R.drawable.ic_error_video)
                .apply(options);
        this.placeHolderLoading = Glide.with(application.getApplicationContext())
                .load(circularProgressDrawable)
                .apply(options);
    }

    /**
     * Profile photos skip the disk cache, so a changed photo at the same url appears on the next
     * load, at the cost of a network fetch every time.
     */
    public void setImageProfileUser(String url, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(StringsUtils.isEmpty(url) ? "https://storage.example" +
                        "/public/MobileCard/perfil.png" : url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Center-cropped load at the image's original size with no disk cache; the overloads below
     * vary cache, size and placeholder.
     */
    public void setImage(String url, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * isForceCache picks AUTOMATIC disk caching when true and NONE when false.
     */
    public void setImage(String url, ImageView imageView, boolean isForceCache) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(isForceCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * override(width, height) decodes to the requested size instead of the original, cutting
     * memory for large sources before centerCrop fills the view.
     */
    public void setImage(String url, ImageView imageView, int width, int height, boolean isForceCache) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(isForceCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }

    public void setImage(String url, ImageView imageView, int width, int height) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }

    /**
     * textDrawable is shown while the url loads; no error drawable is set.
     */
    public void setImage(String url, ImageView imageView, TextDrawable textDrawable) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .centerCrop()
                .placeholder(textDrawable)
                .into(imageView);
    }

    /**
     * thumbnail(0.5F) runs a second request for the same Uri at half the target size and shows it
     * until the full image is ready.
     */
    public void setImageWithAutomaticCache(Uri url, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL)
                .thumbnail(0.5F)
                .into(imageView);
    }

    /**
     * A signature built from the current time gives every call a cache key no earlier load used,
     * so cached copies are never matched and the image is fetched again; dontTransform stops Glide
     * from applying a crop or fit taken from the ImageView's scale type.
     */
    public void setImageWithReloadBySignature(String url, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .override(Target.SIZE_ORIGINAL)
                .dontTransform()
                .into(imageView);
    }

    /**
     * Same time-based signature, with drawable shown as a placeholder during the fetch and
     * fit-center scaling.
     */
    public void setImageWithReloadBySignature(String url, int drawable, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .placeholder(drawable)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Unlike the signature variant, cached copies can be reused here under AUTOMATIC caching.
     */
    public void setImageWithCache(String url, int drawable, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(drawable)
                .fitCenter()
                .into(imageView);
    }

    /**
     * asBitmap decodes straight to a Bitmap, and bytes held in memory are not written to the disk
     * cache.
     */
    public void setImageByteArray(byte[] imageByteArray, ImageView imageView) {
        Glide.with(application.getApplicationContext())
                .asBitmap()
                .load(imageByteArray)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * circleCrop comes after apply(options), so the result is cropped to a circle rather than
     * fitted; ic_perfil shows while loading and errorRequest on failure.
     */
    public void setCircleImage(String url, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .apply(options)
                .circleCrop()
                .placeholder(R.drawable.ic_perfil)
                .error(errorRequest)
                .into(img);
    }

    /**
     * Bitmap counterpart of the url version above, with the same circle crop, placeholder and
     * error request.
     */
    public void setCircleImage(Bitmap image, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(image)
                .apply(options)
                .circleCrop()
                .placeholder(R.drawable.ic_perfil)
                .error(errorRequest)
                .into(img);
    }

    /**
     * IMMEDIATE priority moves this load ahead of queued lower-priority requests, and
     * override(500, 500) follows options, replacing its SIZE_ORIGINAL, so the avatar is decoded
     * for a 500x500 target; there is no error image.
     */
    public void setCircleImage(String url, ImageView img, TextDrawable textDrawable) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .priority(Priority.IMMEDIATE)
                .apply(options)
                .override(500, 500)
                .placeholder(textDrawable)
                .circleCrop()
                .into(img);
    }

    /**
     * NotificationTarget updates a notification's RemoteViews and takes a Bitmap, hence asBitmap.
     * The 5% thumbnail gives a quick low-resolution image first, override(350, 350) follows
     * options to replace SIZE_ORIGINAL, and textDrawable serves as both placeholder and error
     * image.
     */
    public void setCircleImageNotification(String url, NotificationTarget target, TextDrawable textDrawable) {

        Glide.with(application.getApplicationContext())
                .asBitmap()
                .priority(Priority.IMMEDIATE)
                .placeholder(textDrawable)
                .thumbnail(0.05f)
                .apply(options)
                .override(350, 350)
                .error(textDrawable)
                .load(url)
                .circleCrop()
                .into(target);
    }

    /**
     * Draws textDrawable itself into the notification as a circular bitmap, with
     * textDrawableDefault shown while loading or on failure; no size override follows options, so
     * SIZE_ORIGINAL stays in force.
     */
    public void setCircleImageNotification(TextDrawable textDrawable, NotificationTarget target, TextDrawable textDrawableDefault) {

        Glide.with(application.getApplicationContext())
                .asBitmap()
                .placeholder(textDrawableDefault)
                .thumbnail(0.05f)
                .apply(options)
                .error(textDrawableDefault)
                .load(textDrawable)
                .circleCrop()
                .into(target);
    }

    /**
     * Passes textDrawable through Glide so it gets the same circle crop as photo avatars; the same
     * drawable is the placeholder, so the view is not blank meanwhile.
     */
    public void setCircleText(ImageView img, TextDrawable textDrawable) {
        Glide.with(application.getApplicationContext())
                .load(textDrawable)
                .apply(options)
                .placeholder(textDrawable)
                .circleCrop()
                .into(img);
    }

    /**
     * Local file with the shared options, and errorRequest shown if decoding fails.
     */
    public void setImage(File file, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(file)
                .apply(options)
                .error(errorRequest)
                .into(img);
    }

    /**
     * Fixed-size, center-cropped local file load with AUTOMATIC caching and no error drawable.
     */
    public void setImage(File file, ImageView img, int width, int height) {
        Glide.with(application.getApplicationContext())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(width, height)
                .centerCrop()
                .into(img);
    }

    public void setImage(int drawable, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(drawable)
                .apply(options)
                .error(errorRequest)
                .into(img);
    }

    public void setImage(Bitmap image, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(image)
                .apply(options)
                .error(errorRequest)
                .into(img);
    }

    /**
     * error is a drawable resource id shown in place of errorRequest when the load fails.
     */
    public void setImage(Bitmap image, int error, ImageView img) {
        Glide.with(application.getApplicationContext())
                .load(image)
                .apply(options)
                .error(error)
                .into(img);
    }

    /**
     * listenerError receives true on failure and false on success; both callbacks return false, so
     * Glide still puts the error drawable or the image into img itself.
     */
    public void setImage(Bitmap image, int error, ImageView img, Consumer<Boolean> listenerError) {
        Glide.with(application.getApplicationContext())
                .load(image)
                .apply(options)
                .error(error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        listenerError.accept(true);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        listenerError.accept(false);
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * diskCacheStrategy comes after apply(options), so it overrides the AUTOMATIC setting from
     * options; the listener reports true on failure and false on success, and returning false
     * leaves the view update to Glide.
     */
    public void setImage(String url, int error, ImageView view, boolean isForceCache, Consumer<Boolean> listenerError) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .apply(options)
                .diskCacheStrategy(isForceCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .error(error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        listenerError.accept(true);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        listenerError.accept(false);
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * drawable is only an error image; nothing is shown while loading.
     */
    public void setImage(String url, int drawable, ImageView view) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .apply(options)
                .error(drawable)
                .into(view);
    }

    /**
     * Decodes the resource at width x height before BlurTransformation blurs it with blurRadius,
     * so a smaller size means fewer pixels to blur.
     */
    public void setImage(int resource, int width, int height, int blurRadius, ImageView view) {

        Glide.with(application.getApplicationContext())
                .load(resource)
                .override(width, height)
                .transform(new BlurTransformation(blurRadius))
                .into(view);
    }


    /**
     * textDrawable covers both the loading state and failure, so the view shows either the image
     * or the text avatar.
     */
    public void setImage(String url, TextDrawable textDrawable, ImageView view) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .apply(options)
                .error(textDrawable)
                .placeholder(textDrawable)
                .into(view);
    }

    /**
     * Only the caller's option is applied; none of the shared defaults are merged in.
     */
    public void setImage(String url, RequestOptions option, ImageView view) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .apply(option)
                .into(view);
    }

    /**
     * BlurTransformation(25, 3) blurs with radius 25 after scaling the bitmap down by a sampling
     * factor of 3, which widens the blur and makes it cheaper.
     */
    public void setImageWithBlur(String url, ImageView view) {
        Glide.with(application.getApplicationContext())
                .load(url)
                .transform(new BlurTransformation(25, 3))
                .into(view);
    }

    /**
     * Bitmap version of the same radius-25, sampling-3 blur.
     */
    public void setImageWithBlur(Bitmap bitmapPlaceHolder, ImageView view) {
        Glide.with(application.getApplicationContext())
                .load(bitmapPlaceHolder)
                .transform(new BlurTransformation(25, 3))
                .into(view);
    }

    /**
     * Decodes the Base64 text on the calling thread and passes the bitmap on, with placeHolder
     * used as the error drawable.
     */
    public void setImageBase64(String encodeString, int placeHolder, ImageView view) {
        try {
            Bitmap bitmap;
            // Flag 0 is Base64.DEFAULT; text that is not valid Base64 throws
            // IllegalArgumentException and a null string throws NullPointerException, and both
            // land in the catch block.
            byte[] decodedBytes = Base64.decode(encodeString, 0);
            // decodeByteArray returns null rather than throwing when the bytes are not an image,
            // so that case skips the catch block and a null bitmap is handed to setImage.
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            setImage(bitmap, placeHolder, view);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the url overload with an empty url, keeping placeHolder as its error
            // drawable.
            setImage("", placeHolder, view);
        }
    }

    /**
     * listener hears the outcome of whichever load runs; isForceCache only matters on the fallback
     * path, since the bitmap path keeps the cache setting from options.
     */
    public void setImageBase64(String encodeString, int placeHolder, ImageView view, boolean isForceCache, Consumer<Boolean> listener) {
        try {
            Bitmap bitmap;
            byte[] decodedBytes = Base64.decode(encodeString, 0);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            setImage(bitmap, placeHolder, view, listener);
        } catch (Exception e) {
            e.printStackTrace();
            setImage("", placeHolder, view, isForceCache, listener);
        }
    }

    /**
     * downloadOnly fetches the url into Glide's disk cache without decoding it for display, so a
     * later load of the same url that allows disk caching can be served from disk; the future from
     * submit is dropped, so the call returns at once.
     */
    public void setPreDownloadImage(String url) {

        Glide.with(application.getApplicationContext())
                .downloadOnly()
                .load(url)
                .submit(500, 500);
    }

    /**
     * Uses the view's context, so the request follows that screen's lifecycle; centerCrop repeats
     * what thumbnailOptions already sets.
     */
    public void setThumbnailFromUrl(String url, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .apply(thumbnailOptions)
                .centerCrop()
                .into(view);
    }

    /**
     * Shows progressBar, registers url with ProgressAppGlideModule, then loads; both callbacks
     * hide the progress bar and make imageView visible. A null url returns before any of this,
     * leaving both views unchanged.
     */
    public void load(ImageView imageView, CircularProgressIndicator progressBar, final String url) {
        if (url == null) {
            return;
        }


        onConnecting(progressBar);
        // Granularity 1.0f and an empty onProgress mean no progress is drawn; only the visibility
        // switch in onFinished changes the UI.
        ProgressAppGlideModule.expect(url, new ProgressAppGlideModule.UIonProgressListener() {
            @Override
            public float getGranualityPercentage() {
                return 1.0f;
            }

            @Override
            public void onProgress(long bytesRead, long expectedLength) {

            }
        });
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL)
                .dontTransform()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // forget runs on both outcomes with the same url given to expect, so each
                        // completed request clears its registration.
                        ProgressAppGlideModule.forget(url);
                        onFinished(imageView, progressBar);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        ProgressAppGlideModule.forget(url);
                        onFinished(imageView, progressBar);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A null progressBar is allowed and ignored.
     */
    private void onConnecting(CircularProgressIndicator progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless both views are non-null, so a caller without a progress bar leaves
     * imageView's visibility as it was.
     */
    private void onFinished(ImageView imageView, CircularProgressIndicator progressBar) {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads url as a square of the size ViewUtils.getDpValuesFromDisplayMetrics returns for 40 and
     * sets it as the TextView's top compound drawable over the fab_blue_border drawable.
     */
    public void setTextViewTopDrawable(String url, final TextView textView) {
        Glide.with(textView.getContext())
                .load(url)
                .apply(new RequestOptions().override(ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 40)))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        Drawable fab_circle_border = ContextCompat.getDrawable(textView.getContext(), R.drawable.fab_blue_border);
                        Drawable[] layers = {fab_circle_border, drawable};
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        // Layer 0, the border, spans the full bounds; layer 1, the loaded image,
                        // is inset on each side by the value for 6, leaving a border ring visible
                        // around it.
                        layerDrawable.setLayerInset(0, 0, 0, 0, 0);    // set the inset of first layer
                        layerDrawable.setLayerInset(
                                1,
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6)
                        );

                        // LayerDrawable's intrinsic size is the largest layer size plus its
                        // insets, so a 40-unit image inset 6 on each side gives a drawable at
                        // least 52 units wide, and setCompoundDrawablesWithIntrinsicBounds uses
                        // that size.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, layerDrawable, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        // Glide calls this when the request is cleared and its bitmap may be
                        // reused, so the layered drawable is swapped for the given drawable,
                        // possibly null, to stop drawing the released image.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                });
    }

    /**
     * Same load and top-drawable placement as setTextViewTopDrawable, but for a MaterialButton and
     * with no border layer; the single layer is inset by the value for 6 on each side, padding the
     * icon.
     */
    public void setIcon(String imageUrl, MaterialButton textView) {
        Glide.with(textView.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().override(ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 40)))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                        Drawable[] layers = {drawable};
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        layerDrawable.setLayerInset(
                                0,
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6),
                                ViewUtils.getDpValuesFromDisplayMetrics(textView.getContext(), 6)
                        );

                        textView.setCompoundDrawablesWithIntrinsicBounds(null, layerDrawable, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        // Drops the icon when Glide clears the request, for the same reason as in
                        // setTextViewTopDrawable.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                });
    }
}
