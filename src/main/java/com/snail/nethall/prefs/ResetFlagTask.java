/*
 * Timer task that clears the shared StringUtil.cooling flag when it fires.
 */
package com.snail.nethall.prefs;

import java.util.TimerTask;

/**
 * Reset cooling flag.
 */
final class ResetFlagTask extends TimerTask {

    @Override
    public void run() {
        StringUtil.cooling = false;
    }

}
