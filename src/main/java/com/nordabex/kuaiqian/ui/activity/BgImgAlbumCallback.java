/*
 * Receives the album's picked files and passes the first one to the activity's crop view, which
 * loads it asynchronously.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.net.Uri;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

/**
 * Loads the image picked in the album into the crop view.
 */
class BgImgAlbumCallback implements Action<ArrayList<AlbumFile>> {
  final BgImgActivity activity;

  BgImgAlbumCallback(BgImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction(ArrayList<AlbumFile> result) {
    // An empty result leaves the crop view unchanged; only the first file is used.
    if (!result.isEmpty()) {
      activity.mCropImageView.setImageUriAsync(Uri.fromFile(new File(result.get(0).getPath())));
    }
  }
}
