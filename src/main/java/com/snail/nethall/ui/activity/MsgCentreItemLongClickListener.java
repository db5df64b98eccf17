/*
 * Long-press handler for MsgCentreActivity's message list that opens a confirmation dialog to
 * delete the pressed row.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.ui.dialog.CommonDialogFragment;

class MsgCentreItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MsgCentreActivity activity;

    MsgCentreItemLongClickListener(MsgCentreActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // DeleteConfirmListener gets the pressed position minus one, while MsgCentreTitleListener
        // passes -1 for its delete-all prompt.
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(activity.new DeleteConfirmListener(position - 1), null, activity.getString(R.string.activity_msg_centre_single), null, null);
        // The dialog opens only if no fragment tagged BaseActivityWithTitleBar.TAG is present, so
        // repeated presses do not stack dialogs. Returning true consumes the long click.
        if (activity.getSupportFragmentManager().findFragmentByTag(BaseActivityWithTitleBar.TAG) == null) {
            dialog.show(activity.getSupportFragmentManager(), BaseActivityWithTitleBar.TAG);
        }
        return true;
    }
}
