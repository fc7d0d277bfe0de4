/*
 * Base for framework dialog fragments that inflate a layout chosen by the subclass and bind it
 * with ButterKnife. onCreateView drops the title bar, inflates, binds, then calls initView before
 * initData. onDestroyView releases the binding.
 */
package com.nordabex.base.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {

  private View rootView;
  private Unbinder unbinder;

  public abstract int getLayoutId();

  protected abstract void initView();

  protected abstract void initData();

  /**
   * Returns null until onCreateView has inflated the root view.
   */
  public <T extends View> T findView(@IdRes int id) {
    if (rootView != null) {
      return rootView.findViewById(id);
    }
    return null;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    rootView = inflater.inflate(getLayoutId(), null);
    unbinder = ButterKnife.bind(this, rootView);
    initView();
    initData();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is set only in onCreateView, so that must have run first.
    unbinder.unbind();
  }

}
