/*
 * Every hook Glide asks of its app module is passed on to one MyAppGlideModule made with this
 * object, except two answered here: no module classes are excluded, and request managers come from
 * a factory that builds GlideRequestManager. Glide reads these answers while it sets itself up, so
 * the options, components and manifest setting all come from the wrapped module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.nordabex.base.fun.glide.GlideRequestManager;
import com.nordabex.base.fun.glide.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers MyAppGlideModule with Glide, which looks this class up by name, and has Glide make
 * GlideRequestManager, so that GlideHelper's cast holds. Written by hand in place of Glide's
 * annotation processor, which would write a second GlideOptions.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

  /**
   * The context is not used; the wrapped module is already made by the field initialiser.
   */
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                 @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Each call gives a new factory, and every request manager it builds carries the lifecycle,
    // tree node and context that Glide hands in.
    return new RequestManagerRetriever.RequestManagerFactory() {
      @NonNull
      @Override
      public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                  @NonNull RequestManagerTreeNode treeNode,
                                  @NonNull Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
      }
    };
  }
}
