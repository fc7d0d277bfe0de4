/*
 * Delayed long-press task that reports a KeyView's sub-label to its listener once, setting
 * clickFired so the release sends no second click.
 */
package com.nordabex.kuaiqian.ime;

class ClickOnceTask implements Runnable {

    final KeyView view;

    ClickOnceTask(KeyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.clickListener != null && !view.clickFired) {
            view.clickListener.onLabelClicked(view.subLabel, view.keyboardMode);
            view.clickFired = true;
        }
    }
}
