package com.snail.pay.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回信息基类.
 * 
 */
public class BaseResponse {

    /** 响应编码 */
    private String code;

    /** 响应内容 */
    private String message;

    /**
     * Instantiates a new base response.
     */
    public BaseResponse() {

    }

    /**
     * Instantiates a new base response.
     * 
     * @param jsonStr the json
     */
    public BaseResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            if(json.length() == 0){
            	this.setCode("0");
            	this.setMessage("");
            } else {
	            if (json.has("result"))
	                this.setCode(json.getString("result"));
	            
	            if (json.has("code"))
                    this.setCode(json.getString("code"));
	            
	            if (json.has("msgcode"))
	                this.setCode(json.getString("msgcode"));
	            
	            if (json.has("status"))
                    this.setCode(json.getString("status"));
	            
	            if (json.has("msg"))
	                this.setMessage(json.getString("msg"));
	            
	            if (json.has("message"))
	                this.setMessage(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.code == null)
            this.setCode("");
    }

    /**
     * Gets the code.
     * 
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the code.
     * 
     * @param code the new code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gets the message.
     * 
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message.
     * 
     * @param message the new message
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
