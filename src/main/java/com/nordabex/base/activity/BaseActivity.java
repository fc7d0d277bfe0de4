package com.nordabex.base.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordabex.base.R;
import com.nordabex.base.util.Logger;
import com.nordabex.base.util.ToastUtil;

/**
 * Base screen that wraps the subclass layout in a shared action bar, binds ButterKnife views, and
 * reports permission results as granted or denied.
 */
public abstract class BaseActivity extends AppCompatActivity
    implements ActivityCompat.OnRequestPermissionsResultCallback {
  /*标题*/
  private TextView titleView;
  private TextView rightTextView;
  private ImageView rightImageView;
  private ImageView backView;

  /**
   * Must be changed in beforeInit, since onCreate reads it right after.
   */
  private boolean showActionBar = true;// default show actionBar ,true
  private boolean hasActionBarPadding = false;// default false
  protected Unbinder unbinder;
  private View contentView;

  protected void setShowActionBar(boolean showActionBar) {
    this.showActionBar = showActionBar;
  }

  protected void showToast(String data) {
    ToastUtil.show(data);
  }

  /**
   * Needs base_activity_layout to be set, so it is only called when the action bar is shown.
   */
  protected void initActionBar() {
    titleView = findViewById(R.id.base_action_bar_tv_title);
    rightTextView = findViewById(R.id.base_action_bar_text_btn_right);
    rightImageView = findViewById(R.id.base_action_bar_iv_btn_right);
    backView = findViewById(R.id.base_action_bar_btn_back);
    findViewById(R.id.base_action_bar_btn_back).setOnClickListener(new BaseActivityBackClick(this));
    rightTextView.setOnClickListener(new BaseActivityRightTextClick(this));
    rightImageView.setOnClickListener(new BaseActivityRightImageClick(this));
  }

  /**
   * Does nothing when the action bar was hidden and the title view never looked up.
   */
  protected void setTitleText(String data) {
    if (titleView == null) {
      return;
    }
    titleView.setText(data);
  }

  public abstract int getLayoutId();

  protected abstract void init(Bundle savedInstanceState);

  /**
   * Runs before any layout is set; the only place where setShowActionBar still has effect.
   */
  protected void beforeInit(Bundle savedInstanceState) {

  }

  protected void onRightClick() {
  }

  public void goBack() {
    finish();
  }

  protected abstract void onIdle();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Timing starts after beforeInit, so the logged time covers layout, binding and init only.
    beforeInit(savedInstanceState);
    long startTime = System.currentTimeMillis();
    int layoutId = getLayoutId();
    if (showActionBar) {
      setContentView(R.layout.base_activity_layout);
      FrameLayout frameLayout = findViewById(R.id.base_layout_content);
      // Layout id 0 or -1 means the subclass supplies no layout of its own.
      if (layoutId != -1 && layoutId != 0) {
        contentView = View.inflate(this, layoutId, null);
        frameLayout.addView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
      } else {
        unbinder = ButterKnife.bind(this);
      }
      this.initActionBar();
      // Binding again against contentView replaces the earlier unbinder; without a layout id
      // there is no contentView, and the binding to the whole window stays.
      if (contentView != null) {
        unbinder = ButterKnife.bind(this, contentView);
      }
    } else {
      if (layoutId != -1 && layoutId != 0) {
        // Without a layout id nothing is set, and binding then runs against an empty window.
        setContentView(layoutId);
      }
      unbinder = ButterKnife.bind(this);
    }

    init(savedInstanceState);

    // Added after init so onIdle follows the first frames of the fully set-up screen.
    Looper.myQueue().addIdleHandler(new BaseActivityIdleHandler(this));

    long endTime = System.currentTimeMillis();
    Logger.info(getClass().getSimpleName() + " create spend : " + (endTime - startTime) + " ms");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the views bound in onCreate.
    unbinder.unbind();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // One denied result is enough to report the whole request as denied; an empty result array
    // means the request was cancelled and counts as denied too.
    if (grantResults.length == 0) {
      onPermissionDenied(requestCode);
      return;
    }
    for (int p : grantResults) {
      if (p == PackageManager.PERMISSION_DENIED) {
        // 有权限被拒绝了
        onPermissionDenied(requestCode);
        return;
      }
    }

    onPermissionGranted(requestCode);
  }

  protected void onPermissionGranted(int requestCode) {
  }

  protected void onPermissionDenied(int requestCode) {
  }

}
