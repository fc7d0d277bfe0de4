/*
 * Repeat task run on the key's executor that sends its code and mode to the listener each time,
 * leaving clickFired untouched.
 */
package com.nordabex.kuaiqian.ime;

class RepeatClickTask implements Runnable {

    final KeyView view;

    RepeatClickTask(KeyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.clickListener != null) {
            view.clickListener.onKeyCodeClicked(view.keyCode, view.keyboardMode);
        }
    }
}
