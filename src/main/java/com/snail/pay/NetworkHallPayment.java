/*
 * Entry activity for paying an order that already exists. It checks the launching intent, copies
 * the extras into a PayConfig and an OrderParams, stores both in the PaySession singleton and
 * pushes the order fragment. Each required extra that is missing or empty shows a toast naming it
 * and finishes the activity, so later screens can rely on every field being set. A back press that
 * empties the fragment stack sends ACTION_EXIT.
 */
package com.snail.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.snail.pay.fragment.NetworkHallOrderFragment;

/**
 * 此类主要通过别的APK启动
 * <p>
 * 启动时需设置intent.setData(Uri.parse("snailpay"))，
 * 并在Extras中传入account、gameid、productname、source、orderno、money、platformid
 * <p>
 * 回调接收：<br>
 * 注册一个广播接收器，定义Action为：com.snail.pay_result_receiver
 */
public class NetworkHallPayment extends BaseFragmentActivity {

	public static final String SCHEME="snailpay";
	public static final String KEY_GAME_ID = "gameid";
	public static final String KEY_ACCOUNT = "account";
	public static final String KEY_PLATFORM_ID = "platformid";
	public static final String KEY_PRODUCT_NAME = "productname";
	public static final String KEY_SOURCE = "source";
	public static final String KEY_MONEY = "money";
	public static final String KEY_ORDER_NO = "orderno";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// Full screen is applied unless the app runs under one particular package name.
		if(!getPackageName().equals("com.snailgame.cjg")){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// The data string must equal the scheme exactly; a URI with any further parts is refused.
		if(!SCHEME.equals(this.getIntent().getDataString())){
			Toast.makeText(this, "Please use Intent.setData(\"snailpay\");", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		Bundle bundle=this.getIntent().getExtras();
		if(bundle==null){
			Toast.makeText(this, "Please set your Bundle's Extras", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		PayConfig params=new PayConfig();
		// Checking containsKey together with isEmpty rejects an absent key as well as a null or
		// empty string.
		if(bundle.containsKey(KEY_ACCOUNT)&&!TextUtils.isEmpty(bundle.getString(KEY_ACCOUNT))){
			params.account=bundle.getString(KEY_ACCOUNT);
		}else{
			Toast.makeText(this, "account=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}

		if(bundle.containsKey(KEY_GAME_ID)&&!TextUtils.isEmpty(bundle.getString(KEY_GAME_ID))){
			params.gameId=bundle.getString(KEY_GAME_ID);
		}else{
			Toast.makeText(this, "gameid=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		
		OrderParams orderParams=new OrderParams();
		if(bundle.containsKey(KEY_PRODUCT_NAME)&&!TextUtils.isEmpty(bundle.getString(KEY_PRODUCT_NAME))){
			orderParams.productName=bundle.getString(KEY_PRODUCT_NAME);
		}else{
			Toast.makeText(this, "productname=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		
		if(bundle.containsKey(KEY_SOURCE)&&!TextUtils.isEmpty(bundle.getString(KEY_SOURCE))){
			orderParams.payInfo=bundle.getString(KEY_SOURCE);
			// The source text is inserted without quotes. For example, source {"a":1} gives
			// {"paymentParams":{"a":1}}.
			orderParams.orderResult="{\"paymentParams\":"+orderParams.payInfo+"}";
		}else{
			Toast.makeText(this, "source=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		
        if(bundle.containsKey(KEY_ORDER_NO)&&!TextUtils.isEmpty(bundle.getString(KEY_ORDER_NO))){
        	orderParams.orderNo=bundle.getString(KEY_ORDER_NO);
		}else{
			Toast.makeText(this, "orderno=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		if(bundle.containsKey(KEY_MONEY)&&!TextUtils.isEmpty(bundle.getString(KEY_MONEY))){
			orderParams.money=bundle.getString(KEY_MONEY);
		}else{
			Toast.makeText(this, "money=null", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		// Bundle.getInt returns 0 when the value was put as a string, so such a value is rejected
		// like a missing one. Zero and negative ids are refused as well.
		if(bundle.containsKey(KEY_PLATFORM_ID)&&bundle.getInt(KEY_PLATFORM_ID)>0){
			orderParams.paymentId=bundle.getInt(KEY_PLATFORM_ID);
			// A code that matches none of these cases leaves title unset, but the order still goes
			// ahead.
			switch(orderParams.paymentId){
			case PaymentCodes.CODE_197:
				orderParams.title="信用卡(U付)支付";
				break;
			case PaymentCodes.CODE_198:
				orderParams.title="银行卡支付";
				break;
			case PaymentCodes.CODE_196:
				orderParams.title="微信支付";
				break;
			case PaymentCodes.CODE_224:
				orderParams.title="手机QQ支付";
				break;
			case PaymentCodes.CODE_200:
				orderParams.title="支付宝手机支付";
				break;
			}			
			// paymentType 2 tells PaySuccessActivity to return to this activity rather than to
			// Payment.
			params.paymentType=2;
			PaySession.getInstance().params=params;
			PaySession.getInstance().orderParams=orderParams;
			pushFragment(new NetworkHallOrderFragment());
		}else{
			Toast.makeText(this, "platformid=null", Toast.LENGTH_SHORT).show();
			this.finish();
		}
	}
	@Override
	public void onBackPressed() {
		// If the count is zero after the base handling, the base class has closed the activity
		// from its last fragment, so listeners are told to exit.
		super.onBackPressed();		
		//exit payment
		if(this.getBackStackCount()==0){
			ActionDispatcher.dispatch(ActionDispatcher.ACTION_EXIT);
		}		
	}
}
