/*
 * Calls the activity's onIdle the first time the message queue it was added to runs out of work.
 */
package com.nordabex.base.activity;

import android.os.MessageQueue;

class BaseActivityIdleHandler implements MessageQueue.IdleHandler {
  final BaseActivity activity;

  BaseActivityIdleHandler(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean queueIdle() {
    activity.onIdle();
    // Returning false unregisters the handler, so onIdle runs once.
    return false;
  }
}
