/*
 * Lets the user pick one image from the album, crop it to a fixed 4:5 frame and return it to the
 * caller. onIdle opens the album picker, which uses the Glide loader set up in init. The OK button
 * starts an asynchronous crop, and onCropImageComplete saves the cropped bitmap as a JPEG and
 * finishes with RESULT_OK and the file path under EXTRA_BGIMG_PATH. Cancel finishes without
 * setting a result.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.api.widget.Widget;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.fun.GlideImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BgImgActivity extends com.nordabex.base.activity.BaseActivity implements CropImageView.OnCropImageCompleteListener {

    @BindView(R.id.bgimg_crop_imageview)
    CropImageView mCropImageView;

    /**
     * Both buttons share this handler and are told apart by view id. OK does not finish here,
     * because the crop result arrives later in onCropImageComplete.
     */
    @OnClick({R.id.bgimg_btn_ok, R.id.bgimg_btn_cancel})
    public void onBtnClick(View view) {

        switch (view.getId()) {
            case R.id.bgimg_btn_ok:
                mCropImageView.getCroppedImageAsync();
                break;
            case R.id.bgimg_btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Reads the application label through its resource id. If the package lookup fails, "System"
     * is returned, so saveBitmap still gets a folder name.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "System";
    }

    /**
     * Writes bitmap as a JPEG at quality 100 into a folder named after the app label on external
     * storage, creating the folder if it is missing. The file is named by the current time; for
     * example, a clock of 123456 ms gives 123456.jpg. The absolute path is returned only when
     * compress reports success; null input, a failed compress or an I/O error all give null.
     */
    public String saveBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        FileOutputStream fos = null;
        String retPath = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + getAppName(this));
            if (!file.exists()) {
                file.mkdirs();
            }
            File imageFile = new File(file, System.currentTimeMillis() + ".jpg");
            fos = new FileOutputStream(imageFile);
            boolean isSuc = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (isSuc) {
                retPath = imageFile.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Every call that gets past the null check recycles the bitmap here, so callers must
            // not draw it afterwards.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return retPath;
    }

    @Override
    protected void onIdle() {
        openAlbum();
    }

    private void openAlbum() {
        Widget widget = Widget.newLightBuilder(this)
                .statusBarColor(getResources().getColor(R.color.base_colorPrimaryDark))
                .toolBarColor(getResources().getColor(R.color.base_colorPrimaryDark))
                .build();
        // Single choice, no camera, four columns; files matched by the filter are hidden because
        // afterFilterVisibility is false.
        Album.image(this)
                .singleChoice()
                .widget(widget)
                .filterMimeType(new GifFileFilter(this))
                .afterFilterVisibility(false)
                .camera(false)
                .columnCount(4)
                .onResult(new BgImgAlbumCallback(this))
                .onCancel(new BgImgFinishCallback(this))
                .start();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);

        setShowActionBar(false);
    }

    @Override
    protected void init(Bundle state) {
        AlbumConfig.Builder builder = AlbumConfig.newBuilder(this);
        builder.setAlbumLoader(new GlideImageLoader());
        Album.initialize(builder.build());

        // 400 by 500 fixes the crop frame to a 4:5 width-to-height ratio. Registering this
        // activity as the listener routes getCroppedImageAsync results to onCropImageComplete.
        mCropImageView.setAspectRatio(400, 500);
        mCropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            Intent intent = new Intent();
            // path is null when saving failed, and it is still returned with RESULT_OK.
            String path = saveBitmap(result.getBitmap());
            intent.putExtra("EXTRA_BGIMG_PATH", path);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast("Error");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bg_img;
    }
}
