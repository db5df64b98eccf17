package com.snail.pay.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域信息.
 * 
 */
public class AreaInfo extends BaseResponse {

    private String areaId;
    private String areaName;

    /**
     * Instantiates a new area info.
     */
    public AreaInfo() {

    }

    /**
     * Instantiates a new area info.
     * 
     * @param jsonStr the json
     */
    public AreaInfo(String jsonStr) {
        super(jsonStr);
         try {
             if (this.getCode().equals("1")) {
                 JSONObject json = new JSONObject(jsonStr);
                 
                 if (json.has("areaId")) {
                     this.setAreaId(json.getString("areaId"));
                 }
                 if (json.has("areaName")) {
                     this.setAreaName(json.getString("areaName"));
                 }
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
    }

    /**
     * Gets the area id.
     * 
     * @return the area id
     */
    public String getAreaId() {
        return areaId;
    }

    /**
     * Sets the area id.
     * 
     * @param areaId the new area id
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Gets the area name.
     * 
     * @return the area name
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * Sets the area name.
     * 
     * @param areaName the new area name
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
