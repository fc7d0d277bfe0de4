/*
 * Request options whose chained setters return GlideOptions rather than RequestOptions, so a chain
 * keeps this type without casts at the call site. Each override only calls the superclass method
 * and casts or returns the result; all option handling stays in RequestOptions.
 * GlideRequestManager converts plain options into this type through apply.
 */
package com.nordabex.base.fun.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public GlideOptions lock() {
        // Returns this rather than the superclass result so the chain keeps the GlideOptions type.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerCrop() {
        // The cast holds because RequestOptions' setters return the same options object, whose
        // runtime class is GlideOptions.
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fitCenter() {
        // Scales to fit inside the target while keeping the aspect ratio.
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        // Like fitCenter, but an image smaller than the target is not enlarged.
        return (GlideOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // super.clone ends in Object.clone, so the copy's runtime class is GlideOptions and the
        // cast holds.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // The annotation limits the multiplier to 0 to 1, the fraction of the target size to load;
        // for example 0.5 loads half the size.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which data Glide keeps in its disk cache for loads using these options.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean flag) {
        // True bypasses the memory cache for loads using these options.
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions override(int width, int height) {
        // Fixes the width and height in pixels to load instead of taking them from the target.
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions signature(@NonNull Key option) {
        // The key becomes part of the cache key, so a changed signature forces a fresh load of the
        // same model.
        return (GlideOptions) super.signature(option);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions set(@NonNull Option<Y> key, @NonNull Y value) {
        // Stores a typed option under its key; the generic Y ties the value to the key's type.
        return (GlideOptions) super.set(key, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Applies the given bitmap transformation in place of the preset scaling ones.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this object, which is how GlideRequestManager turns plain
        // RequestOptions into GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // After this, changing a locked instance works on a copy instead of failing.
        return (GlideOptions) super.autoClone();
    }
}
