/*
 * Request manager that hands out GlideRequestBuilder instances and stores its default options as
 * GlideOptions. as creates the builders, and asBitmap, asDrawable, load and loadResource narrow
 * the superclass results to the Glide types. setRequestOptions converts plain options as they come
 * in, so code reading them back gets the subclass type.
 */
package com.nordabex.base.fun.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
      /**
       * The arguments go unchanged to RequestManager, which ties its requests to the given
       * lifecycle.
       */
      public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every other builder is created through this method, which is why the casts in asBitmap,
        // asDrawable and load hold.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Not an override but a separately named entry point for drawable or raw resource ids that
     * returns the Glide builder type.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already GlideOptions go to the superclass as they are.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Plain options, such as defaults set elsewhere, are merged into a fresh GlideOptions,
            // so both branches store the subclass type.
            super.setRequestOptions((new GlideOptions()).apply(requestOptions));
        }
    }
}
