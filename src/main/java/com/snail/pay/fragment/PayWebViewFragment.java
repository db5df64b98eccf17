/*
 * Hosts the final payment page in a WebView. The order response saved in
 * PaySession.orderParams.orderResult is parsed for payUrl and a paymentParams object; that object
 * is turned into a URL-encoded query string, and the page is loaded with a fixed Referer header.
 * The WebView gets client objects that receive this fragment, and the package-private currentUrl
 * and closeButton fields can be reached by classes in the same package. The back button leaves the
 * whole flow when currentUrl is an alipay or tenpay page and otherwise steps back; the close
 * button always leaves.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.snail.pay.ActionDispatcher;
import com.snail.pay.PaySession;
import com.snail.util.common.ResourceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWebViewFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_webview_activity"), container, false);
        view.requestFocus();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        PaySession session = PaySession.getInstance();
        titleText.setText(session.orderParams.title);
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        webView = (WebView) view.findViewById(ResourceUtils.getIdId("snailpay_webview"));

        closeButton = view.findViewById(ResourceUtils.getIdId("snailpay_webview_button_back"));
        closeButton.setOnClickListener(this);
        // The close button starts hidden; nothing in this class shows it again.
        closeButton.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebViewClient(new PayWebViewClient(this));
        webView.setWebChromeClient(new PayWebChromeClient(this));

        try {
            // If orderResult is not valid JSON, or lacks payUrl or paymentParams, the exception is
            // printed and no page is loaded, but the view is still returned.
            JSONObject object = new JSONObject(session.orderParams.orderResult);
            String payUrl = object.getString("payUrl");

            String paymentParams = object.getString("paymentParams");
            paymentParams = buildPaymentParams(paymentParams);

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Referer", "http://shop.example/");
            webView.loadUrl(payUrl + "?" + paymentParams, headers);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Turns a JSON object string into key=value pairs joined by '&', encoding only the values as
     * UTF-8; for example {"a":"1 2"} gives a=1+2. On a JSON or encoding error, the pairs appended
     * so far are returned.
     */
    private String buildPaymentParams(String paymentParams) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject object = new JSONObject(paymentParams);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = object.getString(key);
                sb.append(key).append("=").append(URLEncoder.encode(value, "utf-8")).append(
                        "&");
            }
            // drop the trailing '&'
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    boolean isAlipayOrTenpayUrl(String url) {
        if (url == null || !url.startsWith("http://")) {
            return false;
        }

        try {
            url = url.substring("http://".length());
            url = url.substring(url.indexOf("/"));
            if (url.startsWith("/m/alipay")) {
                return true;
            } else if (url.startsWith("/m/tenpay")) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            if (isAlipayOrTenpayUrl(currentUrl)) {
                ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
                getActivity().finish();
            } else {
                getActivity().onBackPressed();
            }
        } else if (v.equals(closeButton)) {
            ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
            getActivity().finish();
        }
    }

    private TextView titleText;
    View closeButton;
    private View backButton;
    private WebView webView;
    /**
     * Read by the back button; while it is null, isAlipayOrTenpayUrl returns false and back just
     * steps back.
     */
    String currentUrl;
}
