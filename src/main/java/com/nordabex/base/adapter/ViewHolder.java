package com.nordabex.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of a SelectionHelper list and finds the row's views by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

  public ViewHolder(View itemView) {
    super(itemView);
  }

  public View getItemView() {
    return itemView;
  }

  public View findView(int id) {
    return itemView.findViewById(id);
  }

  /**
   * The view at id must be a TextView or the cast throws; an id not in the row throws
   * NullPointerException.
   */
  public void setText(int id, String text) {
    ((TextView) findView(id)).setText(text);
  }

  /**
   * The view at id must be an ImageView, else the cast throws.
   */
  public void setImageResource(int id, int resId) {
    ((ImageView) findView(id)).setImageResource(resId);
  }
}
