package com.nordabex.kuaiqian.ui.activity;

import com.yanzhenjie.album.Filter;

/**
 * Leaves gif images out of the album: a background cannot be animated.
 */
class GifFileFilter implements Filter<String> {
  final BgImgActivity activity;

  GifFileFilter(BgImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean filter(String mimeType) {
    // True leaves the file out; a null mime type is kept, and any type containing gif is dropped.
    return mimeType != null && mimeType.contains("gif");
  }
}
