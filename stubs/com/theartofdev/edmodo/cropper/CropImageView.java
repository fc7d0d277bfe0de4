package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image cropper library, which the registry does not serve: the members the app
 * calls only. It shows the loaded image, and a crop cuts the largest centred part of the image
 * that has the set aspect ratio, handed to the listener on the main thread.
 */
public class CropImageView extends ImageView {
  private Bitmap image;
  private int aspectRatioX = 1;
  private int aspectRatioY = 1;
  private OnCropImageCompleteListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public CropImageView(Context context) {
    super(context);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
    this.aspectRatioX = aspectRatioX;
    this.aspectRatioY = aspectRatioY;
  }

  public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    this.listener = listener;
  }

  /** Decodes the image at the uri and shows it; an image that cannot be read leaves none. */
  public void setImageUriAsync(Uri uri) {
    // This decodes on the calling thread, unlike the library's background load.
    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
      image = BitmapFactory.decodeStream(in);
    } catch (IOException | SecurityException e) {
      image = null;
    }
    setImageBitmap(image);
  }

  public void getCroppedImageAsync() {
    final CropResult result;
    if (image == null) {
      result = new CropResult(null, new IllegalStateException("no image to crop"));
    } else {
      // This is a fixed centred crop. The library cuts the user's crop window, off the main
      // thread.
      int width = image.getWidth();
      int height = width * aspectRatioY / aspectRatioX;
      if (height > image.getHeight()) {
        height = image.getHeight();
        width = height * aspectRatioX / aspectRatioY;
      }
      result = new CropResult(Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
          (image.getHeight() - height) / 2, width, height), null);
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onCropImageComplete(CropImageView.this, result);
        }
      }
    });
  }

  public interface OnCropImageCompleteListener {
    void onCropImageComplete(CropImageView view, CropResult result);
  }

  public static class CropResult {
    private final Bitmap bitmap;
    private final Exception error;

    CropResult(Bitmap bitmap, Exception error) {
      this.bitmap = bitmap;
      this.error = error;
    }

    public boolean isSuccessful() {
      return error == null;
    }

    public Bitmap getBitmap() {
      return bitmap;
    }
  }
}
