package com.snail.pay.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付状态响应类.
 *
 */
public class PayStateResponse {
    /** 版本号 */
	private int version;
	/** 支付状态列表 */
	private List<PayState> payStates;
	
	/**
	 * 支付状态类.
	 */
	public class PayState {
	    /** 名称 */
		private String name;
		/** 描述 */
		private String description;
		/** 图片名称 */
		private String imageName;
		/** 平台ID */
		private int platformId;
		/** 流程模式 */
		private String processMode;
		/** 额外信息 */
		private String extra;
		/** 是否最新 */
		private String isNew;

		/**
         * 构造函数
         * 
         * @param jsonStr json
         */
		public PayState(String jsonStr) {
			try {
			    JSONObject json = new JSONObject(jsonStr);
			    if (json.has("name"))
			        this.setName(json.getString("name"));
			    
			    if (json.has("description"))
			        this.setDescription(json.getString("description"));
			    
			    if (json.has("imageName"))
			        this.setImageName(json.getString("imageName"));
				
			    if (json.has("platformId")) {
				    if (json.get("platformId") instanceof JSONArray) {
				        JSONArray platformIds = json.getJSONArray("platformId");
				        if (platformIds.length() > 0)
				            this.setPlatformId(platformIds.getInt(new Random().nextInt(platformIds.length())));
				    } else {
				        this.setPlatformId(json.getInt("platformId"));
				    }
				}

			    if (json.has("processMode"))
			        this.setProcessMode(json.getString("processMode"));

			    if (json.has("extra"))
			        this.setExtra(json.getString("extra"));

			    if (json.has("isNew"))
			        this.setIsNew(json.getString("isNew"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Gets the checks if is new.
		 * 
		 * @return the checks if is new
		 */
		public String getIsNew() {
		    return isNew;
		}

		/**
		 * Sets the checks if is new.
		 * 
		 * @param isNew the new checks if is new
		 */
		public void setIsNew(String isNew) {
		    this.isNew = isNew;
		}

		/**
		 * Gets the extra.
		 * 
		 * @return the extra
		 */
		public String getExtra() {
		    return extra;
		}

		/**
		 * Sets the extra.
		 * 
		 * @param extra the new extra
		 */
		public void setExtra(String extra) {
		    this.extra = extra;
		}

		/**
		 * Gets the name.
		 * 
		 * @return the name
		 */
		public String getName() {
		    return name;
		}

		/**
		 * Sets the name.
		 * 
		 * @param name the new name
		 */
		public void setName(String name) {
		    this.name = name;
		}

		/**
		 * Gets the description.
		 * 
		 * @return the description
		 */
		public String getDescription() {
		    return description;
		}

		/**
		 * Sets the description.
		 * 
		 * @param description the new description
		 */
		public void setDescription(String description) {
		    this.description = description;
		}

		/**
		 * Gets the image name.
		 * 
		 * @return the image name
		 */
		public String getImageName() {
		    return imageName;
		}

		/**
		 * Sets the image name.
		 * 
		 * @param imageName the new image name
		 */
		public void setImageName(String imageName) {
		    this.imageName = imageName;
		}

		/**
		 * Gets the platform id.
		 * 
		 * @return the platform id
		 */
		public int getPlatformId() {
		    return platformId;
		}

		/**
		 * Sets the platform id.
		 * 
		 * @param platformId the new platform id
		 */
		public void setPlatformId(int platformId) {
		    this.platformId = platformId;
		}

		/**
		 * Gets the process mode.
		 * 
		 * @return the process mode
		 */
		public String getProcessMode() {
		    return processMode;
		}

		/**
		 * Sets the process mode.
		 * 
		 * @param processMode the new process mode
		 */
		public void setProcessMode(String processMode) {
		    this.processMode = processMode;
		}
	}

	/**
	 * 响应类构造方法.
	 * 
	 * @param jsonStr json字符串
	 */
	public PayStateResponse(String jsonStr) {
		try {
		    JSONObject json = new JSONObject(jsonStr);
		    
			this.setVersion(json.getInt("version"));

			JSONArray payStates = json.getJSONArray("payStates");
			List<PayState> items = new ArrayList<PayState>();
			for (int i = 0; i < payStates.length(); i++) {
				items.add(new PayState(payStates.getString(i)));
			}
			this.setPayStates(items);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets the version.
	 * 
	 * @return the version
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Sets the version.
	 * 
	 * @param version the new version
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Gets the pay states.
	 * 
	 * @return the pay states
	 */
	public List<PayState> getPayStates() {
		return payStates;
	}

	/**
	 * Sets the pay states.
	 * 
	 * @param payStates the new pay states
	 */
	public void setPayStates(List<PayState> payStates) {
		this.payStates = payStates;
	}
}
