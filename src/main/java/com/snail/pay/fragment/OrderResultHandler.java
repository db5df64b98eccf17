/*
 * Parses the server's byte reply as UTF-8 XML with OrderFragment's ResponseXmlHandler and acts on
 * it in the UI: a success code pushes PaymentOkFragment, and anything else toasts the reply's
 * description.
 */
package com.snail.pay.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

class OrderResultHandler extends Handler {
	
	final OrderFragment outer;
	
	OrderResultHandler(OrderFragment orderFragment) {
		outer = orderFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// A null obj does nothing; cast or parse errors are printed and a failure message is
			// toasted.
			if(msg.obj != null) {
				byte[] result = (byte[]) msg.obj;
				String data = new String(result, "utf-8");
				
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				// outer.new binds the inner handler to this fragment, and the parser fills its
				// responseCode and responseDesc.
				OrderFragment.ResponseXmlHandler handler = outer.new ResponseXmlHandler();
				parser.parse(new InputSource(new StringReader(data)), handler);
				
				// Only "0000" means success; a null responseCode fails equals and falls through to
				// the toast.
				if("0000".equals(handler.responseCode)) {
					PaymentOkFragment paymentOkFragment = new PaymentOkFragment();
					outer.activity.pushFragment(paymentOkFragment);
				}
				else {
					Toast.makeText(outer.activity, handler.responseDesc, Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every exception ends in the same fixed retry message rather than the server's text.
			Toast.makeText(outer.activity, "支付结果确认中，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

}
