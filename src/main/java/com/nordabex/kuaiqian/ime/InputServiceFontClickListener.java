/*
 * Debounced ButterKnife click handler that hands the clicked view to InputService.onBtnClick,
 * which decides the action from the view; the binding field is not read here.
 */
package com.nordabex.kuaiqian.ime;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputServiceFontClickListener extends DebouncingOnClickListener {
  final InputService_ViewBinding binding;

  final InputService service;

  InputServiceFontClickListener(InputService_ViewBinding binding, InputService service) {
    super();
    this.binding = binding;
    this.service = service;
  }

  @Override
  public void doClick(View view) {
    service.onBtnClick(view);
  }
}
