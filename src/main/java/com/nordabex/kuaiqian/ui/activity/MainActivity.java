/*
 * Home screen of the input method app: five buttons open the tone, sound, font, theme and about
 * screens, and the apply button helps the user switch to this input method. beforeInit hides the
 * action bar and tints the status bar, and init builds a prompt dialog and keeps its builder. On
 * apply, the enabled input methods are searched for one from this package. If one is found, the
 * system picker opens with a toast naming the app; otherwise the prompt asks the user to enable it
 * first. The back key sends the task to the background instead of closing the screen.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.nordabex.base.activity.dialog.MessageDialog;
import com.nordabex.kuaiqian.R;

import java.util.List;

public class MainActivity extends com.nordabex.base.activity.BaseActivity {

    /**
     * Kept so that the dialog can be rebuilt with the same settings whenever promptDialog is null.
     */
    private MessageDialog.Builder promptBuilder;
    MessageDialog promptDialog;

    @Override
    protected void onIdle() {
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);

        setShowActionBar(false);
        StatusBarUtil.setColor(this, Color.parseColor("#1dbcd2"), 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        promptBuilder = new MessageDialog.Builder();
        promptBuilder.setTitle("Prompt");
        promptBuilder.setContent("You are using this input method for the first time." +
                " You need to click and open this input method before you can choose to switch the input method for use.");
        promptBuilder.setRightText("Ok");
        promptBuilder.setRightListener(new MainInputMethodClickListener(this));
        promptDialog = promptBuilder.build();
    }

    /**
     * Resolves the app's label resource to a string. It returns null when the package lookup
     * fails, which the apply branch checks before it shows its toast.
     */
    public String getAppLabel() {
        String appName = null;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            appName = getString(applicationInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @OnClick({R.id.main_btn_theme, R.id.main_btn_sound, R.id.main_btn_font, R.id.main_btn_tone, R.id.main_btn_aboutus, R.id.main_btn_apply})
    public void onClick(View view) {
        // Built before the switch, so each navigation case only sets its target class and the one
        // startActivity call below launches it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.main_btn_apply:
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                List<InputMethodInfo> inputMethodList = imm.getEnabledInputMethodList();
                boolean isKuaiqian = false;
                // Matching is by package name only, so any input method service from this package
                // counts as enabled.
                for (InputMethodInfo inputMethodInfo : inputMethodList) {
                    String currentPackageName = getPackageName();
                    if (currentPackageName.equals(inputMethodInfo.getPackageName())) {
                        isKuaiqian = true;
                        break;
                    }
                }
                if (isKuaiqian) {
                    imm.showInputMethodPicker();
                    String appName = getAppLabel();
                    if (appName != null) {
                        StringBuilder message = new StringBuilder();
                        message.append("Select ");
                        message.append(appName);
                        showToast(message.toString());
                    }
                } else {
                    if (promptDialog == null) {
                        promptDialog = promptBuilder.build();
                    }
                    promptDialog.show(getFragmentManager(), "MessageDialog");
                }
                // Returns early, so the apply case never reaches startActivity with an intent that
                // has no target class.
                return;
            case R.id.main_btn_tone:
                intent.setClass(this, ToneActivity.class);
                break;
            case R.id.main_btn_sound:
                intent.setClass(this, SoundActivity.class);
                break;
            case R.id.main_btn_font:
                intent.setClass(this, FontActivity.class);
                break;
            case R.id.main_btn_theme:
                intent.setClass(this, ThemeActivity.class);
                break;
            case R.id.main_btn_aboutus:
                intent.setClass(this, AboutUsActivity.class);
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the base handling never sees it; all
            // other keys go to super.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
