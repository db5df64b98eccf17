/*
 * Points ApiClient at a local HttpServer through a system property. It checks that
 * AutoRecallApi.createRecallOrder sends a POST to the recall-order path ending in the given id,
 * and that the JSON reply reaches the callback as a BaseModel.
 */
package com.snail.nethall.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.model.BaseModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void bodylessPostGoesToTheConfiguredEndpoint() throws Exception {
        // Single-element arrays let the handler and callback lambdas hand values back to the test,
        // since captured locals cannot be reassigned.
        final String[] seen = new String[1];
        final CountDownLatch served = new CountDownLatch(1);
        // Port 0 asks the system for a free port, which is read back when the endpoint is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            byte[] body = "{\"code\":\"0\",\"msg\":\"ok\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
            served.countDown();
        });
        server.start();
        // The property is set before the call so that the client sends this request to the local
        // server.
        System.setProperty(ApiClient.ENDPOINT_PROPERTY, "http://localhost:" + server.getAddress().getPort());
        final BaseModel[] reply = new BaseModel[1];
        try {
            AutoRecallApi.createRecallOrder("1", new Callback<BaseModel>() {
                @Override
                public void success(BaseModel model, Response response) {
                    reply[0] = model;
                }

                @Override
                public void failure(RetrofitError error) {
                    // Rethrowing makes a failed call break the test instead of only leaving reply
                    // empty.
                    throw error;
                }
            });
            // The latch shows that the server answered. The loop then runs the main looper up to
            // 100 times, 50 ms apart (about 5 seconds), so the callback delivered there gets to
            // run.
            assertTrue(served.await(10, TimeUnit.SECONDS));
            for (int i = 0; i < 100 && reply[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Clearing the property in finally stops later tests from using an endpoint that no
            // longer exists.
            System.clearProperty(ApiClient.ENDPOINT_PROPERTY);
            server.stop(0);
        }
        assertEquals("POST /platform/auto/recall/user/order/1", seen[0]);
        assertEquals("0", reply[0].getCode());
    }
}
