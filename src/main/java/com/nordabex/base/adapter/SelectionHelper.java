package com.nordabex.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of one type: every row is inflated from one layout and filled by
 * bind. The selection listener is kept for the subclasses, which attach it to their rows.
 */
public abstract class SelectionHelper<T> extends RecyclerView.Adapter<ViewHolder> {
  private final Context context;
  private final int layoutId;
  private final List<T> items = new ArrayList<>();
  private SelectionListener<T> listener;

  public SelectionHelper(Context context, int layoutId) {
    this.context = context;
    this.layoutId = layoutId;
  }

  public abstract void bind(ViewHolder holder, T item, int position);

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Not attached to the parent here; the RecyclerView attaches the row itself.
    return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // position must be below getItemCount, which the RecyclerView keeps to.
    bind(holder, items.get(position), position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The add and clear methods do not notify the adapter; a notify call must follow them for the
   * rows to redraw.
   */
  public void addItem(T item) {
    items.add(item);
  }

  public void addItems(List<T> newItems) {
    items.addAll(newItems);
  }

  public void clearItems() {
    items.clear();
  }

  /**
   * Returns the adapter's own list, so changing it changes the rows.
   */
  public List<T> getItems() {
    return items;
  }

  public SelectionListener<T> getListener() {
    return listener;
  }

  public void setOnSelectionListener(SelectionListener<T> listener) {
    this.listener = listener;
  }

  public interface SelectionListener<T> {
    void onSelect(T item);
  }
}
