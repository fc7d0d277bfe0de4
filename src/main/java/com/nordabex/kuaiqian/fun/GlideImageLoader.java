package com.nordabex.kuaiqian.fun;

import android.widget.ImageView;

import com.nordabex.base.fun.glide.GlideHelper;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * The album's image loader: every thumbnail and preview is loaded through Glide.
 */
public class GlideImageLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An album file is loaded by its path, the same way as a url.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // into on the same view replaces any request it had, so a reused view does not show an
        // older image.
        GlideHelper.with(imageView).load(url).into(imageView);
    }
}
