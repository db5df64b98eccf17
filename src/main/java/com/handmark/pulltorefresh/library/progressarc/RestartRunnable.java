/*
 * Posted by ProgressArcView.restartAfterDelay; makes the view fully opaque again and resets its
 * arc drawable to a stopped, zeroed state.
 */
package com.handmark.pulltorefresh.library.progressarc;

class RestartRunnable implements Runnable {
    final ProgressArcView view;

    RestartRunnable(final ProgressArcView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setAlpha(1F);
        view.getDrawable().reset();
    }
}
