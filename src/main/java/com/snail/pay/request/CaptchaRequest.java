/*
 * Requests a captcha image and reads the check result from the response headers. The constructor
 * picks a host, builds the image URL with a fresh random UUID as accountid, and registers this
 * object as the header handler. populate then stores the header whose name matches captchaKey, and
 * isCaptchaInvalid reads that stored value.
 */
package com.snail.pay.request;

import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;

import com.snail.pay.PayConfig;
import com.snail.pay.PaySession;
import com.snail.util.net.BitmapResponseHandler;
import com.snail.util.net.HttpHeaders;
import com.snail.util.net.HttpRequest;

/**
 * 验证码请求类.
 */
public class CaptchaRequest extends HttpRequest implements HttpHeaders {

    /** 验证码uuid */
    private String uuid;
    
    /** 验证码键 */
    private static String captchaKey;
    
    /** 验证码结果 */
    private String captchaResult;

    /**
     * Header value meaning a passed check; isCaptchaInvalid treats null, empty or any other value,
     * such as "0", as invalid.
     */
    private static final String SUCCESS_CODE = "1";

    /**
     * 构造方法.
     * 
     */
    public CaptchaRequest(int hostType) {

        PayConfig config = PaySession.getInstance().params;
        String host;
        // hostType 1 selects altHost; any other value, including 0, falls back to the main host.
        switch(hostType){
        case 1:
        	host = config.altHost;
        	break;
        default:
        	host = config.host;
        	break;
        }

        String urlPattern = "http://%s/Captcha.jpg?accountid=%s";
        if (config.usePathParams) {
            urlPattern += "&asid=" + config.asid + "&asty=" + config.asty;
            // The key is "show_<asid>_<asty>" in both branches, e.g. asid 10 and asty 2 give
            // "show_10_2"; being static, it holds the value from the most recently built request.
            captchaKey = "show_" + config.asid + "_" + config.asty;
        } else {
            captchaKey = "show_" + config.asid + "_" + config.asty;
        }
        
        uuid = UUID.randomUUID().toString();
        setUrl(String.format(urlPattern, host, uuid));
        
        // 设置返回内容处理
        setHandler(new BitmapResponseHandler());
        
        // 设置响应头处理
        setHeaders(this);
    }

    /**
     * 验证码校验结果是否无效.
     * 
     * @return 无效返回true
     */
    public boolean isCaptchaInvalid() {
        if (TextUtils.isEmpty(captchaResult) || !SUCCESS_CODE.equals(captchaResult)) {
            return true;
        }
        return false;
    }

    /**
     * Gets the uuid.
     * 
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /* (non-Javadoc)
     * @see com.snail.util.net.HttpHeaders#getHeaders()
     */
    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.snail.util.net.HttpHeaders#populate(java.util.Map)
     */
    @Override
    public void populate(Map<String, String> headers) {
    	for(String s : headers.keySet()){
    		System.out.println(s);
    		if(s.equals(captchaKey)){
    			captchaResult = headers.get(s);
    		}
    	}
    }
}
