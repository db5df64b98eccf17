/*
 * Static catalog for card payments. It holds type codes for five prepaid card kinds, the amount
 * lists on offer, and CARDS, a list built once at class load with each card's title, icon resource
 * ids and initial selection. Only the first card starts out selected.
 */
package com.snail.pay;

import com.snail.util.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTypes {
	
	/**
	 * The codes are not sequential. They are stored in CardItem.type as they stand, so any code
	 * matching on a card kind must use these exact values.
	 */
	public static final int CARD_WN=0;
	public static final int CARD_JW=10;
	public static final int CARD_SD=7;
	public static final int CARD_QQ=19;
	public static final int CARD_WY=8;
	
	/**
	 * These are the amounts offered for charging, in ascending order.
	 */
	public static final int CHARGE_AMOUNTS[] = { 1, 5 ,6, 10,15,20, 30, 50, 100, 120,
		200,300, 500, 1000 };
	

	public static final int CARD_AMOUNTS[] = { 1, 2, 3, 5, 9, 10,15,25, 30,35, 45,50, 100, 300,350,
		1000 };

	/**
	 * All three names point to the same array object as CARD_AMOUNTS, so writing an element
	 * through any one of them changes all of them.
	 */
	public static final int AMOUNTS_TYPE_7[] = CARD_AMOUNTS, AMOUNTS_TYPE_8[] = CARD_AMOUNTS, AMOUNTS_TYPE_19[] = CARD_AMOUNTS;

	public static final int INTERVALS[] = { 5, 10,15, 30,60,100,200 };

	public static final int STEP_OPTIONS[] = { 5, 10, 15,20, 30,50 };

	/**
	 * The static block below fills this list in display order. Only the reference is final, so the
	 * list itself can still be changed.
	 */
	public static final List<CardItem> CARDS = new ArrayList<CardItem>();
	static {
		// One CardItem is built per kind, and its pressed and normal icon ids are looked up by
		// name when the class first loads.
		CardItem item ;
		item = new CardItem();
		item.setType(CARD_WN);
		item.setTitle("蜗牛一卡通");
		item.setPressedIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_wn_pressd"));
		item.setNormalIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_wn_normal"));
		item.setSelected(true);
		CARDS.add(item);
		
		item = new CardItem();
		item.setType(CARD_JW);
		item.setTitle("骏网一卡通");
		item.setPressedIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_jw_pressd"));
		item.setNormalIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_jw_normal"));
		item.setSelected(false);
		CARDS.add(item);
		
		item = new CardItem();
		item.setType(CARD_SD);
		item.setTitle("盛大一卡通");
		item.setPressedIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_sd_pressd"));
		item.setNormalIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_sd_normal"));
		item.setSelected(false);
		CARDS.add(item);
		
		item = new CardItem();
		item.setType(CARD_QQ);
		item.setTitle("Q币充值卡");
		item.setPressedIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_qq_pressd"));
		item.setNormalIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_qq_normal"));
		item.setSelected(false);
		CARDS.add(item);
		
		item = new CardItem();
		item.setType(CARD_WY);
		item.setTitle("网易一卡通");
		item.setPressedIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_wy_pressd"));
		item.setNormalIcon(ResourceUtils.getDrawableId("snailpay_game_card_ico_wy_normal"));
		item.setSelected(false);
		CARDS.add(item);
	}
	
	
	/**
	 * Mutable display record for one card. The icon fields hold drawable resource ids, and
	 * selected marks the chosen card.
	 */
	public static class CardItem {
		private int type;
		private String title;
		private int pressedIcon;
		private int normalIcon;
		private boolean selected;
		
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public int getPressedIcon() {
			return pressedIcon;
		}
		public void setPressedIcon(int icon) {
			this.pressedIcon = icon;
		}
		public int getNormalIcon() {
			return normalIcon;
		}
		public void setNormalIcon(int icon) {
			this.normalIcon = icon;
		}
		public boolean isSelected() {
			return selected;
		}
		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	
	}
	

}
