/*
 * A two-button message dialog whose title, text, button labels and click handlers all come from a
 * Builder. build creates the fragment and hands it the Builder; initView then copies the Builder's
 * values onto the views of the base_dialog_message layout. A fragment recreated by the framework
 * has no Builder, so onCreate dismisses it.
 */
package com.nordabex.base.activity.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nordabex.base.R;
import com.nordabex.base.activity.BaseDialogFragment;

public class MessageDialog extends BaseDialogFragment {

  private TextView titleView;
  private TextView contentView;
  private Button leftButton;
  private Button rightButton;

  @Override
  public int getLayoutId() {
    return R.layout.base_dialog_message;
  }

  @Override
  protected void initView() {
    // findView works here because the base class calls initView right after inflating the root
    // view.
    titleView = findView(R.id.base_dialog_tv_title);
    contentView = findView(R.id.base_dialog_tv_content);
    leftButton = findView(R.id.base_dialog_btn_left);
    rightButton = findView(R.id.base_dialog_btn_right);

    // setBuilder must be called before showing; build does this. A recreated fragment has no
    // builder: onCreate closes it, and its views stay empty until then.
    if (builder == null) {
      return;
    }
    titleView.setText(builder.getTitle());
    contentView.setText(builder.getContent());
    leftButton.setText(builder.getLeftText());
    rightButton.setText(builder.getRightText());

    // Nothing in this class dismisses the dialog on a click, so a listener must do that itself if
    // the dialog should close.
    leftButton.setOnClickListener(builder.getLeftListener());
    rightButton.setOnClickListener(builder.getRightListener());

  }

  @Override
  protected void initData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The no-title style matches the window feature the base class requests in onCreateView.
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    // After the fragment is recreated the builder and its listeners are gone, so it closes.
    if (builder == null) {
      dismissAllowingStateLoss();
    }
  }

  /**
   * Set only through setBuilder, so a fragment the framework creates on restore leaves it null.
   */
  private Builder builder;

  public void setBuilder(Builder builder) {
    this.builder = builder;
  }

  /**
   * Mutable holder for the dialog's texts and listeners; each setter returns the Builder for
   * chaining, and any value never set stays null.
   */
  public static class Builder {
    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public Builder() {

    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public String getContent() {
      return this.content;
    }

    public String getLeftText() {
      return leftText;
    }

    public View.OnClickListener getLeftListener() {
      return leftListener;
    }

    public View.OnClickListener getRightListener() {
      return rightListener;
    }

    public String getRightText() {
      return rightText;
    }

    public String getTitle() {
      return title;
    }

    public Builder setLeftListener(View.OnClickListener leftListener) {
      this.leftListener = leftListener;
      return this;
    }

    public Builder setRightListener(View.OnClickListener rightListener) {
      this.rightListener = rightListener;
      return this;
    }

    public Builder setRightText(String rightText) {
      this.rightText = rightText;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * The dialog keeps this Builder itself, so changes made to it after build but before the views
     * are set up still show.
     */
    public MessageDialog build() {
      MessageDialog messageDialog = new MessageDialog();
      messageDialog.setBuilder(this);
      return messageDialog;
    }

    public Builder setLeftText(String leftText) {
      this.leftText = leftText;
      return this;
    }
  }
}
