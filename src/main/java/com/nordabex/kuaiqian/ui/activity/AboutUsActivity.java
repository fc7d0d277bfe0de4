/*
 * Shows the app's version name on an about screen: init sets the title, and onIdle reads the
 * version from the package manager and writes it into the bound text view.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.nordabex.kuaiqian.R;

public class AboutUsActivity extends com.nordabex.base.activity.BaseActivity {

    @BindView(R.id.about_tv_version)
    TextView mTvVersion;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("About");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onIdle() {
        String versionName = getVersionName();
        mTvVersion.setText(versionName);
    }

    /**
     * Looks up this app's own package info. If the lookup throws, it returns an empty string;
     * otherwise it returns the versionName that the package manager reports.
     */
    public String getVersionName() {
        String version = "";
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
