/*
 * Decodes a response body into a Bitmap with BitmapFactory, which returns null for undecodable
 * data.
 */
package com.cyrorel.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class HttpResponseHandlerBitmap implements HttpResponseHandler<Bitmap>{

	@Override
	public Bitmap handleResponse(byte[] response) throws Exception{
		return BitmapFactory.decodeByteArray(response, 0, response.length);
	}
	
}
