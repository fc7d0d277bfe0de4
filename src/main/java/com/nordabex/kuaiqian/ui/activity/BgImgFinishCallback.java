package com.nordabex.kuaiqian.ui.activity;

import com.yanzhenjie.album.Action;

/**
 * Closes the screen when the album is cancelled: without a picked image there is nothing to crop.
 */
class BgImgFinishCallback implements Action<String> {
  final BgImgActivity activity;

  BgImgFinishCallback(BgImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction(String result) {
    // The result text is ignored; any cancel closes the screen.
    activity.finish();
  }
}
