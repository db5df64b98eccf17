/*
 * Title-bar handler for MsgCentreActivity: the title closes the screen, and the right button opens
 * a prompt to delete all messages.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.ui.dialog.CommonDialogFragment;
import com.snail.nethall.view.CommonTitleView;

class MsgCentreTitleListener implements CommonTitleView.TitleClickListener {
    final MsgCentreActivity activity;

    MsgCentreTitleListener(MsgCentreActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View v) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View v) {
        // -1 is the index given to DeleteConfirmListener for this delete-all prompt, where the
        // long-press path passes a row index. As there, no second dialog opens while a fragment
        // tagged BaseActivityWithTitleBar.TAG is showing.
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(activity.new DeleteConfirmListener(-1), null, activity.getString(R.string.activity_msg_centre_all), null, null);
        if (activity.getSupportFragmentManager().findFragmentByTag(BaseActivityWithTitleBar.TAG) == null) {
            dialog.show(activity.getSupportFragmentManager(), BaseActivityWithTitleBar.TAG);
        }

    }
}
