/*
 * Decodes a Bitmap either from a whole HTTP response, for the request task, or from a raw stream.
 */
package com.snail.util.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.util.EntityUtils;

public class BitmapResponseHandler implements ResultParser {

	@Override
	public Object parse(InputStream input) throws IOException {
		return decodeStream(input);
	}

	@Override
	public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
		return readBitmap(response);
	}

	public Bitmap readBitmap(HttpResponse response) throws ParseException, IOException {
		// The entity is buffered fully into memory before decoding, so a large image can raise
		// OutOfMemoryError, which HttpRequestTask reports as OUT_OF_MEMORY. BitmapFactory returns
		// null when the bytes are not a decodable image.
		byte[] bytes = EntityUtils.toByteArray(response.getEntity());
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	
	public Bitmap decodeStream(InputStream input) throws IOException {
		return BitmapFactory.decodeStream(input);
	}

}
