/*
 * Runnable posted by CustomProgress.startSpinner; it starts whichever spinner the view holds at
 * the moment it runs.
 */
package com.handmark.pulltorefresh.library.progressarc;

class SpinnerStarter implements Runnable{

    final CustomProgress progress;

    SpinnerStarter(CustomProgress mprogress) {
        progress = mprogress;
    }

    @Override
    public void run() {
        progress.spinner.start();
      }
}
