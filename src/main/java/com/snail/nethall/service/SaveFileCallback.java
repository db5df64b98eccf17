/*
 * Writes a successful HTTP response body to the service's cacheFile, then reports the file as
 * saved with the service's url, beginTime and endTime. A failed request or a non-success status
 * writes and reports nothing. The report comes only after the stream is closed, and an exception
 * during the copy skips it.
 */
package com.snail.nethall.service;

import com.nostra13.universalimageloader.utils.IoUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class SaveFileCallback implements Callback {

    final SaveFileIntentService service;

    SaveFileCallback(SaveFileIntentService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            return;
        }
        OutputStream outputStream = new FileOutputStream(service.cacheFile);
        try {
            IoUtils.copyStream(response.body().byteStream(), outputStream, null);
        } finally {
            outputStream.close();
        }
        service.notifyFileSaved(service.url, service.beginTime, service.endTime);
    }
}
