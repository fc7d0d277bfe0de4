/*
 * Delayed task, posted on hold, that starts the key's repeating clicks.
 */
package com.nordabex.kuaiqian.ime;

class RepeatStarter implements Runnable {
  final KeyView view;

  RepeatStarter(KeyView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.startRepeat();
  }
}
