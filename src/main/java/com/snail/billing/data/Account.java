/*
 * Models one saved login with an account name, a password and a type, and converts it to and from
 * a flat JSON object with the keys account, pwd and type. The JSON constructor reads whichever of
 * those keys exist and leaves the others as empty strings. toString builds the same three-key
 * object, and AccountManager encrypts and stores that form.
 */
package com.snail.billing.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前账号
 *
 */
public class Account {

    /**
     * Values for the type field; AccountManager keeps TYPE_RANDOM entries when it trims the list
     * and gives TYPE_COMMON to new accounts saved without a type.
     */
    public static final String TYPE_RANDOM = "type.random";//随机账号
    public static final String TYPE_RANDOM_OLD = "type.random.old";//曾经的随机账号
    public static final String TYPE_COMMON = "type.common";//普通账号
    public static final String TYPE_GOOGLE = "type.google";//Google普通账号
    public static final String TYPE_AMAZON = "type.amazon";//Amazon普通账号
    public static final String TYPE_FACEBOOK = "type.facebook";//facebook普通账号
    public static final String TYPE_MOBILE = "type.mobile";//手机号账号

    /**
     * Fields start as empty strings, so a key missing from the JSON still lets AccountManager call
     * length() and equalsIgnoreCase without null checks, unless a setter later stores null.
     */
    private String m_account = "";//账号
    private String m_pwd = "";//密码
    private String m_type = "";//账号类型

    public Account(){
    }

    public Account(String json){
        try {
            // Invalid JSON is only printed, which leaves every field empty.
            JSONObject jObject = new JSONObject(json);
            if (jObject.has("account"))
                m_account = jObject.getString("account");
            if (jObject.has("pwd"))
                m_pwd = jObject.getString("pwd");
            if (jObject.has("type"))
                m_type = jObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取账号
     * @return
     */
    public String getAccount(){
        return m_account;
    }

    /**
     * 设置账号
     * @param account
     */
    public void setAccount(String account){
        m_account = account;
    }

    /**
     * 获取密码
     * @return
     */
    public String getPwd() {
        return m_pwd;
    }

    /**
     * 设置密码
     * @param pwd
     */
    public void setPwd(String pwd) {
        m_pwd = pwd;
    }

    /**
     * 获取类型
     * @return
     */
    public String getType() {
        return m_type;
    }

    /**
     * 设置类型
     * @param type
     */
    public void setType(String type) {
        m_type = type;
    }


    @Override
    public String toString() {
        List<String> props = new ArrayList<String>();
        props.add("account");
        props.add(getAccount());
        props.add("pwd");
        props.add(getPwd());
        props.add("type");
        props.add(getType());
        // Example: account a, pwd b and type type.common give
        // {"account":"a","pwd":"b","type":"type.common"}.
        return bulidJson(props);
    }

    /**
     * 将键值交替排列的列表拼成JSON字符串
     * @param props
     * @return
     */
    protected String bulidJson(List<String> props) {
        // Expects an even-length list of alternating keys and values; null or empty input returns
        // an empty string rather than "{}".
        if (props == null || props.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        sb.append("{");
        for (int i = 0; i < props.size(); i+=2) {
            String key = props.get(i);
            String value = props.get(i+1);
            if (i != 0) {
                sb.append(",");
            }
            // JSONObject.quote adds the surrounding quotes and escapes special characters, so
            // values containing quotes or backslashes still form valid JSON.
            sb.append(JSONObject.quote(key)).append(":").append(JSONObject.quote(value));
        }
        sb.append("}");

        return sb.toString();
    }
}
