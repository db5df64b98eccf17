/*
 * Shows a progress dialog while an HTTP request task runs, and reacts to the stages that task
 * reports. execute builds or reuses the dialog, connects dialog cancellation to the task, creates
 * a new task and starts it. This object is the task's stage callback, and the caller's
 * OnHttpCallbackListener is passed on as the task's listener. onResult shows the dialog at START
 * and hides it at FINISH unless dismissOnFinish is false. At ERROR it hides the dialog and shows a
 * toast text looked up by error code.
 */
package com.snail.util.net.handler;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.HttpRequestTask;
import com.snail.util.net.HttpResult2;
import com.snail.util.net.HttpResult2.ErrorCode;
import com.snail.util.net.HttpResult2.Stage;
import com.snail.util.net.HttpResultListener;
import com.snail.util.net.HttpTaskBase;
import com.snail.util.net.OnHttpCallbackListener;

public class DialogHttpListener implements HttpResultListener {
	protected HttpTaskBase task;
	protected Dialog dialog;
	protected OnHttpCallbackListener callback;
	protected boolean customDialog;
	protected Context context;
	protected boolean dismissOnFinish = true;

	public DialogHttpListener(Context context) {
		this.context = context;
	}

	public void setCallback(OnHttpCallbackListener callback) {
		this.callback = callback;
	}

	public void setDismissOnFinish(boolean dismissOnFinish) {
		this.dismissOnFinish = dismissOnFinish;
	}

	public void execute(HttpRequest... initParams) {
		// A dialog given through setDialog is never replaced; the default dialog is built only
		// once and then reused on later calls.
		if (dialog == null && !customDialog) {
			dialog = createDialog();
		}
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		// The cancel listener reads the task field when it fires, so a back press cancels
		// whichever task execute created most recently.
		dialog.setOnCancelListener(new DialogCancelListener(this));
		// A new task is made on every call; subclasses can override createTask to supply another
		// HttpTaskBase.
		task = createTask();
		task.setCallback(this);
		task.setListener(callback);
		task.start(initParams);
	}

	protected HttpTaskBase createTask() {
		return new HttpRequestTask();
	}

	public void setDialog(Dialog dialog) {
		this.customDialog = true;
		this.dialog = dialog;
	}

	public Dialog createDialog() {
		Dialog dlg = new Dialog(context);
		dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		ProgressBar bar = new ProgressBar(context);
		dlg.setContentView(bar);
		return dlg;
	}

	public void dismissDialog() {
		// Resets the flag so that later FINISH stages close the dialog again.
		this.dismissOnFinish = true;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onResult(HttpResult2 result) {
		if (result.getStage() == Stage.START) {
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		} else if (result.getStage() == Stage.FINISH) {
			// With dismissOnFinish false the dialog stays up after FINISH until dismissDialog is
			// called; ERROR still closes it.
			if (dialog != null && dismissOnFinish) {
				dialog.dismiss();
			}
		} else if (result.getStage() == Stage.ERROR) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result.getErrorCode() == ErrorCode.CONNECT_FAILED) {
				String txt = ResourceUtils.getString(ErrorKeys.Key.CONNECT_FAILED);
				Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
			} else if (result.getErrorCode() == ErrorCode.CONNECT_TIME_OUT) {
				String txt = ResourceUtils.getString(ErrorKeys.Key.CONNECT_TIME_OUT);
				Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
			} else if (result.getErrorCode() == ErrorCode.RESPONSE_ERROR) {
				// The first data element is appended to the text, so a RESPONSE_ERROR result must
				// carry at least one data entry. Error codes not matched here close the dialog
				// without showing a toast.
				String txt = ResourceUtils.getString(ErrorKeys.Key.RESPONSE_ERROR) + result.getData()[0];
				Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
			} else if (result.getErrorCode() == ErrorCode.ERROR) {
				String txt = ResourceUtils.getString(ErrorKeys.Key.ERROR);
				Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
