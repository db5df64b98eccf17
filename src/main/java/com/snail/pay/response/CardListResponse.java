package com.snail.pay.response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡面值列表.
 * 
 */
public class CardListResponse extends BaseResponse {

    /** 卡列表 */
    private List<CardInfo> cards;

    /** 卡ID拼接字符串 */
    private String cardIds;

    /**
     * Instantiates a new card list response.
     */
    public CardListResponse() {

    }

    /**
     * Instantiates a new card list response.
     * 
     * @param jsonStr the json
     */
    public CardListResponse(String jsonStr) {

        super(jsonStr);
        try {
            if (this.getCode().equals("1")) {
                JSONObject json = new JSONObject(jsonStr);

                JSONArray cards = json.getJSONArray("cards");
                if (cards.length() != 0) {
                    List<CardInfo> items = new ArrayList<CardInfo>();

                    boolean needAddMark = false;
                    StringBuffer cardIds = new StringBuffer();
                    for (int i = 0; i < cards.length(); i++) {

                        if (needAddMark) {
                            cardIds.append("_");
                        }

                        CardInfo item = new CardInfo(cards.getString(i));
                        items.add(item);
                        cardIds.append(item.getId());

                        needAddMark = true;
                    }

                    this.setCardIds(cardIds.toString());
                    this.setCards(items);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 筛选卡.
     * 
     * @param word 限定字符串
     * @param cardCatalogResp 卡分类列表
     * @return 卡列表
     */
    public List<CardInfo> filterCards(String word, CardCatalogResponse cardCatalogResp) {
        if (cardCatalogResp != null) {
            List<CardInfo> filterCards = new ArrayList<CardInfo>();
            for (int i = 0; cards != null && i < cards.size(); i++) {
                CardInfo card = cards.get(i);
                for (int j = 0; j < cardCatalogResp.getCards().size(); j++) {
                    CardCatalogResponse.CardProperty property = cardCatalogResp.getCards().get(j);
                    if (card.getId() == property.getId()) {
                        if (property.getProperties().contains(word)) {
                            filterCards.add(card);
                        }
                    }
                }
            }

            return filterCards;
        }

        return null;
    }

    /**
     * 卡信息.
     * 
     */
    public class CardInfo {

        /** 卡ID */
        private int id;

        /** 卡名称 */
        private String name;

        /** 金额 */
        private BigDecimal price;

        /** 可购买游戏币价值 */
        private int money;

        /** 可积分 */
        private int point;

        /** 游戏币名称 */
        private String currencyName;

        /** 游戏币ID */
        private String currency;

        /** 平台ID */
        private String platformId;

        /**
         * Instantiates a new card info.
         * 
         * @param cardInfoJson the card info json
         */
        public CardInfo(String cardInfoJson) {
            try {
                JSONObject json = new JSONObject(cardInfoJson);

                if (json.has("ID"))
                    this.setId(json.getInt("ID"));

                if (json.has("CARD_NAME"))
                    this.setName(json.getString("CARD_NAME"));

                if (json.has("PRICE"))
                    this.setPrice(BigDecimal.valueOf(json.getDouble("PRICE")));

                if (json.has("MONEY"))
                    this.setMoney(json.getInt("MONEY"));

                if (json.has("POINT"))
                    this.setPoint(json.getInt("POINT"));

                if (json.has("CURRENCY_NAME"))
                    this.setCurrencyName(json.getString("CURRENCY_NAME"));

                if (json.has("CURRENCY"))
                    this.setCurrency(json.getString("CURRENCY"));

                if (json.has("PLATMENT_ID"))
                    this.setPlatformId(json.getString("PLATMENT_ID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Gets the id.
         * 
         * @return the id
         */
        public int getId() {
            return id;
        }

        /**
         * Sets the id.
         * 
         * @param id the new id
         */
        public void setId(int id) {
            this.id = id;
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
         * Gets the price.
         * 
         * @return the price
         */
        public BigDecimal getPrice() {
            return price;
        }

        /**
         * Sets the price.
         * 
         * @param price the new price
         */
        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        /**
         * Gets the money.
         * 
         * @return the money
         */
        public int getMoney() {
            return money;
        }

        /**
         * Sets the money.
         * 
         * @param money the new money
         */
        public void setMoney(int money) {
            this.money = money;
        }

        /**
         * Gets the point.
         * 
         * @return the point
         */
        public int getPoint() {
            return point;
        }

        /**
         * Sets the point.
         * 
         * @param point the new point
         */
        public void setPoint(int point) {
            this.point = point;
        }

        /**
         * Gets the currency name.
         * 
         * @return the currency name
         */
        public String getCurrencyName() {
            return currencyName;
        }

        /**
         * Sets the currency name.
         * 
         * @param currencyName the new currency name
         */
        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        /**
         * Gets the currency.
         * 
         * @return the currency
         */
        public String getCurrency() {
            return currency;
        }

        /**
         * Sets the currency.
         * 
         * @param currency the new currency
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Gets the platform id.
         * 
         * @return the platform id
         */
        public String getPlatformId() {
            return platformId;
        }

        /**
         * Sets the platform id.
         * 
         * @param platformId the new platform id
         */
        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

    }

    /**
     * Gets the cards.
     * 
     * @return the cards
     */
    public List<CardInfo> getCards() {
        return cards;
    }

    /**
     * Sets the cards.
     * 
     * @param cards the new cards
     */
    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }

    /**
     * Gets the card ids.
     * 
     * @return the card ids
     */
    public String getCardIds() {
        return cardIds;
    }

    /**
     * Sets the card ids.
     * 
     * @param cardIds the new card ids
     */
    public void setCardIds(String cardIds) {
        this.cardIds = cardIds;
    }
}
