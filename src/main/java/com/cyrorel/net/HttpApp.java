/*
 * Wraps a request with an optional loading dialog and error toasts. request shows the dialog,
 * flags any earlier connection as cancelled and starts a fresh HttpConnect whose results come back
 * to onHttpResult. That method forwards them to the caller's listener, then dismisses the dialog
 * and, on failure, shows a message.
 */
package com.cyrorel.net;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.cyrorel.net.HttpResult.HttpError;
import com.cyrorel.util.DialogUtil;
import com.cyrorel.util.ResUtil;

public class HttpApp implements OnHttpResultListener {

	private Context context;

	private boolean dialogUseful = true;
	/**
	 * Auto-dismiss applies to a single result: onHttpResult sets it back to true after every
	 * result, as does dialogDismiss.
	 */
	private boolean dialogAutoDismiss = true;
	private Dialog loadDialog;

	HttpConnect connect;

	OnHttpResultListener resultListener;

	public HttpApp(Context context) {
		this.context = context;
	}

	public void setOnHttpResultListener(OnHttpResultListener lis) {
		resultListener = lis;
	}

	public void setDialogUseful(boolean b) {
		this.dialogUseful = b;
	}

	public void setDialogAutoDismiss(boolean auto) {
		this.dialogAutoDismiss = auto;
	}

	public void dialogDismiss() {
		if (loadDialog != null) {
			loadDialog.dismiss();
		}
		dialogAutoDismiss = true;
	}

	public void request(HttpSession session) {
		if (dialogUseful) {
			if(loadDialog == null){
				loadDialog = DialogUtil.createLoadDialog(context);
			}
		} else {
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
			loadDialog = null;
		}
		if (loadDialog != null) {
			loadDialog.setOnCancelListener(new DialogCancelListener(this,session));
			loadDialog.show();
		}
		// The earlier connection is only flagged, so any late response it gets is dropped rather
		// than reported.
		if(connect != null){
			connect.cancel();
		}
		connect = new HttpConnect();
		connect.setOnHttpResultListener(this);
		connect.request(session);
	}

	@Override
	public void onHttpResult(HttpResult result) {
		if (resultListener != null) {
			resultListener.onHttpResult(result);
		}
		if (loadDialog != null && dialogAutoDismiss) {
			loadDialog.dismiss();
		}
		dialogAutoDismiss = true;
		// Failures always dismiss the dialog even when auto-dismiss was off, and CANCEL and
		// OUT_OF_MEMORY get no toast. For RESPONSE_ERROR the status code stored as extra is
		// appended, e.g. 404.
		if (!result.isSucceed()) {
			dialogDismiss();
			String msg = null;
			if (result.getHttpError() == HttpError.CONNECT_FAILED) {
				msg = ResUtil.getString("cyrorel_http_connect_error");
			} else if (result.getHttpError() == HttpError.CONNECT_TIME_OUT) {
				msg = ResUtil.getString("cyrorel_http_connect_time_out_error");
			} else if (result.getHttpError() == HttpError.RESPONSE_ERROR) {
				msg = ResUtil.getString("cyrorel_http_response_error") + result.getExtra()[0];
			} else if (result.getHttpError() == HttpError.ERROR) {
				msg = ResUtil.getString("cyrorel_http_error");
			}
			if (msg != null) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
