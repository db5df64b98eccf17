/*
 * Runs HttpRequestTask.executeRequest directly against a closed local port. The tests check that a
 * request with a method and no params is still sent, and that param values never appear in any
 * captured log message.
 */
package com.snail.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {

    /** Nothing listens on port 1 here, so a request that goes out fails to connect. */
    private static final String CLOSED_URL = "http://localhost:1/app/phonecard";

    @Test
    public void aPostSetWithoutParamsGoesOut() {
        HttpRequest request = new HttpRequest();
        request.setUrl(CLOSED_URL);
        request.setMethod(HttpRequest.HttpMethod.POST);

        HttpResult2 result = new HttpRequestTask().executeRequest(new HttpRequest[] { request });
        // CONNECT_FAILED shows the request got as far as opening a connection rather than being
        // stopped earlier.
        assertEquals(HttpResult2.ErrorCode.CONNECT_FAILED, result.getErrorCode());
    }

    @Test
    public void paramValuesStayOutOfTheLog() {
        HttpRequest post = new HttpRequest();
        post.setUrl(CLOSED_URL);
        post.addParam("cardPassword", "card-secret-1");
        HttpRequest get = new HttpRequest();
        get.setUrl(CLOSED_URL);
        get.setMethod(HttpRequest.HttpMethod.GET);
        get.addParam("identity", "token-secret-2");

        new HttpRequestTask().executeRequest(new HttpRequest[] { post });
        new HttpRequestTask().executeRequest(new HttpRequest[] { get });
        // Scans every log entry from both runs; both param values contain the marker "secret", so
        // any logged value fails the check.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("secret"));
        }
    }
}
