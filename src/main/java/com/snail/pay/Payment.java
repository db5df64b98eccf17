/*
 * Entry activity for a full payment flow started by another app. It validates the launching
 * intent, builds a PayConfig from the extras with fallback hosts and a fixed timeout and version,
 * and stores it in the PaySession singleton. It also requests a screen orientation based on the
 * orientation extra, and pushes StateFragment2 only when the current orientation differs from the
 * requested one. A back press that empties the fragment stack sends ACTION_EXIT, as in
 * NetworkHallPayment.
 */
package com.snail.pay;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.snail.pay.fragment.StateFragment2;

/**
 * 此类主要通过别的APK启动
 * <p>
 * 
 * 启动示例：
 * <p>
 * Intent intent=new Intent();<br>
 * 	 Bundle bundle=new Bundle();<br>
 *   bundle.putString(Payment.KEY_ACCOUNT, account);<br>
 *   bundle.putString(Payment.KEY_GAME_ID, gameId);<br>
 *   bundle.putInt(Payment.KEY_LEAST_CHARGE, 20);<br>
 *   bundle.putString(Payment.KEY_EXTRA_CHECKING, extraChecking);<br>
 *   bundle.putInt(Payment.KEY_ORIENTATION, Payment.ORIENTATION_PORTRAIT);<br>
 *   intent.setData(Uri.parse("snailpay"));<br>
 *   intent.putExtras(bundle);<br>
 * 	 intent.setClass(this,Payment.class);<br>
 *   this.startActivity(intent);<br>
 * </p>
 * 回调接收：<br>
 * 注册一个广播接收器，定义Action为：com.snail.pay_result_receiver
 */
public class Payment extends BaseFragmentActivity {

	public static final String SCHEME = "snailpay";
	public static final String KEY_GAME_ID = "gameid";
	public static final String KEY_ACCOUNT = "account";
	public static final String KEY_LEAST_CHARGE = "leastCharge";
	public static final String KEY_EXTRA_CHECKING = "extraChecking";
	public static final String KEY_ORIENTATION = "orientation";
	public static final byte MARKER = (byte) 'X';
	public static final int ORIENTATION_PORTRAIT = 0x00000000;
	public static final int ORIENTATION_LANDSCAPE = 0x00000001;
	private int requestedOrientation;
	private int currentOrientation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!getPackageName().equals("com.snailgame.cjg")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (!SCHEME.equals(this.getIntent().getDataString())) {
			Toast.makeText(this, "Please use Intent.setData(\"snailpay\");", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		Bundle bundle = this.getIntent().getExtras();
		// Unlike the other checks, this branch does not return; the else is what keeps the rest
		// from running.
		if (bundle == null) {
			Toast.makeText(this, "Please set your Bundle's Extras", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			PayConfig params = new PayConfig();
			// Only the key's presence is checked, so an empty or null account string is accepted
			// here.
			if (bundle.containsKey(KEY_ACCOUNT)) {
				params.account = bundle.getString(KEY_ACCOUNT);
			} else {
				Toast.makeText(this, "account=null", Toast.LENGTH_SHORT).show();
				this.finish();
				return;
			}
			if (bundle.containsKey(KEY_GAME_ID)) {
				params.gameId = bundle.getString(KEY_GAME_ID);
			} else {
				Toast.makeText(this, "gameid=null", Toast.LENGTH_SHORT).show();
				this.finish();
				return;
			}
			// Supplying a least charge turns on the minimum-amount check and makes extraChecking
			// required. Without the least charge, neither field is set.
			if (bundle.containsKey(KEY_LEAST_CHARGE)) {
				params.leastChargeEnabled = true;
				params.minAmount = bundle.getInt(KEY_LEAST_CHARGE);
				if (bundle.containsKey(KEY_EXTRA_CHECKING)) {
					params.extraChecking = bundle.getString(KEY_EXTRA_CHECKING);
				} else {
					Toast.makeText(this, "extraChecking=null", Toast.LENGTH_SHORT).show();
					this.finish();
					return;
				}
			}
			if (bundle.containsKey(KEY_ORIENTATION)) {
				requestedOrientation = bundle.getInt(KEY_ORIENTATION);
				if (requestedOrientation == 0) {
					requestedOrientation = ORIENTATION_LANDSCAPE;
				} else {
					requestedOrientation = ORIENTATION_PORTRAIT;
				}
			} else {
				requestedOrientation = ORIENTATION_LANDSCAPE;
			}

			// Each host comes from its extra if present, otherwise from a JVM system property,
			// otherwise from a built-in default.
			if (bundle.containsKey("hostPlatform")) {
				params.host = bundle.getString("hostPlatform");
			} else {
				params.host = System.getProperty("snailpay.hostPlatform", "www.pay-platform.example");
			}

			if (bundle.containsKey("hostImprest")) {
				params.imprestHost = bundle.getString("hostImprest");
			} else {

				params.imprestHost = System.getProperty("snailpay.hostImprest", "recharge.example");
			}

			if (bundle.containsKey("hostCard")) {
				params.altHost = bundle.getString("hostCard");
			} else {
				params.altHost = System.getProperty("snailpay.hostCard", "voucher.example");
			}
			// These values are the same on every launch; timeout and version are kept as strings.
			params.enabled = true;
			params.timeout = "300";
			params.version = "9";
			// paymentType 1 tells PaySuccessActivity to return to this activity.
			params.paymentType = 1;
			// Any other configuration value leaves currentOrientation at its field default of 0,
			// which equals ORIENTATION_PORTRAIT.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				currentOrientation = Payment.ORIENTATION_LANDSCAPE;
			} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				currentOrientation = Payment.ORIENTATION_PORTRAIT;
			}
			// The config is stored before any fragment is pushed, so the first fragment can read
			// it from the session.
			PaySession.getInstance().params = params;
			setRequestedOrientation(requestedOrientation);
			if (currentOrientation != requestedOrientation) {
				pushFragment(new StateFragment2());
			}
		}
	}

	@Override
	public void onBackPressed() {
		// If the count is zero after the base handling, the activity finished from its last
		// fragment, so listeners receive ACTION_EXIT.
		super.onBackPressed();
		// exit payment
		if (this.getBackStackCount() == 0) {
			ActionDispatcher.dispatch(ActionDispatcher.ACTION_EXIT);
		}
	}
}
