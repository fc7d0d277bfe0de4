/*
 * Entry point that returns the app's GlideRequestManager instead of Glide's RequestManager, so
 * callers get GlideRequestBuilder and GlideOptions as return types in their chains.
 */
package com.nordabex.base.fun.glide;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * 使用GlideHelper代替Glide,以使用自定义的GlideRequestManager
 */
public final class GlideHelper {

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}
