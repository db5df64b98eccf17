/*
 * Reads a response body as text, either from an HTTP response or from a raw stream.
 */
package com.snail.util.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.util.EntityUtils;

public class StringResponseHandler implements ResultParser {

	@Override
	public Object parse(InputStream input) throws IOException {
		return readStream(input);
	}

	@Override
	public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
		return readText(response);
	}

	public String readText(HttpResponse response) throws ParseException, IOException {
		// The entity's declared charset is used when present, with UTF-8 as the fallback.
		return EntityUtils.toString(response.getEntity(), "utf-8");
	}

	public String readStream(InputStream input) throws IOException {
		BufferedReader reader = null;
		try {
			// No charset is given here, so the platform default decodes the bytes. readLine strips
			// line endings and nothing puts them back, so lines "a" and "b" come out as "ab".
			reader = new BufferedReader(new InputStreamReader(input));
			StringBuilder sb = new StringBuilder();

			String tmp = "";
			while ((tmp = reader.readLine()) != null) {
				sb.append(tmp);
			}
			return sb.toString();
		} finally {
			if (reader != null) {
				// Closing the reader also closes the caller's input stream.
				reader.close();
			}
		}
	}

}
