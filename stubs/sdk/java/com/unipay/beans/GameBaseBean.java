// Stand-in for the Unicom SMS pay SDK's game bean: the app and merchant data of a pay request.
package com.unipay.beans;

public class GameBaseBean {

	public final String appId, cpCode, cpId, company, phone, game, uid, channelId;

	public GameBaseBean(String appId, String cpCode, String cpId, String company, String phone, String game, String uid,
			String channelId) {
		this.appId = appId;
		this.cpCode = cpCode;
		this.cpId = cpId;
		this.company = company;
		this.phone = phone;
		this.game = game;
		this.uid = uid;
		this.channelId = channelId;
	}
}
