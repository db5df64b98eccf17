/*
 * Takes the raw server reply from the message, decodes it as UTF-8 XML and parses it with the
 * fragment's ResponseXmlHandler. It then broadcasts the result to the host package with typecode
 * 198, and the parsed respCode and respDesc decide the code and the message.
 */
package com.snail.pay.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

class NetworkHallResultHandler extends Handler {
	
	final NetworkHallOrderFragment outer;
	
	NetworkHallResultHandler(NetworkHallOrderFragment networkHallOrderFragment) {
		outer = networkHallOrderFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// A null obj sends nothing. A cast or parse error is printed and broadcast with
			// code -1.
			if(msg.obj != null) {
				byte[] result = (byte[]) msg.obj;
				String data = new String(result, "utf-8");
				
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				// An inner-class handler needs the enclosing fragment instance, hence outer.new.
				NetworkHallOrderFragment.ResponseXmlHandler handler = outer.new ResponseXmlHandler();
				parser.parse(new InputSource(new StringReader(data)), handler);
				
				Intent intent = new Intent("com.snail.pay_result_receiver");
				intent.putExtra("typecode", 198);
				intent.putExtra("msg", handler.respDesc);
				// Only respCode "0000" counts as success (code 0), and any other value, including
				// null, gives code -1, with respDesc passed as the message either way.
				if("0000".equals(handler.respCode)) {
					intent.putExtra("code", 0);
				}
				else {
					intent.putExtra("code", -1);
				}
				intent.setPackage(outer.activity.getPackageName());
				outer.activity.sendBroadcast(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The fallback broadcast is skipped when the fragment has no activity, because the
			// intent needs its package name.
			if(outer.activity != null) {
				Intent intent = new Intent("com.snail.pay_result_receiver");
				intent.putExtra("typecode", 198);
				intent.putExtra("code", -1);
				intent.putExtra("msg", "支付结果确认中，请稍后再试");
				intent.setPackage(outer.activity.getPackageName());
				outer.activity.sendBroadcast(intent);
			}
		}
	}
	
}
