package com.snail.pay.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡分类列表.
 * 
 */
public class CardCatalogResponse extends BaseResponse {

    /** 卡列表 */
    private List<CardProperty> cards;

    /**
     * Instantiates a new card catalog response.
     */
    public CardCatalogResponse() {

    }

    /**
     * Instantiates a new card catalog response.
     * 
     * @param jsonStr the json
     */
    public CardCatalogResponse(String jsonStr) {
        super(jsonStr);
        try {
            if (this.getCode().equals("1")) {
                JSONObject json = new JSONObject(jsonStr);

                JSONArray cards = json.getJSONArray("card");
                List<CardProperty> items = new ArrayList<CardProperty>();

                for (int i = 0; i < cards.length(); i++) {
                    items.add(new CardProperty(cards.getString(i)));
                }

                this.setCards(items);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 卡属性类.
     * 
     */
    public class CardProperty {

        /** ID */
        private int id;

        /** 属性 */
        private String properties;

        /**
         * Instantiates a new card property.
         * 
         * @param str the str
         */
        public CardProperty(String str) {
            JSONArray array;
            try {
                array = new JSONArray(str);
                JSONObject json = array.getJSONObject(0);

                if (json.has("id"))
                    this.setId(json.getInt("id"));

                if (json.has("properties"))
                    this.setProperties(json.getString("properties"));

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
         * Gets the properties.
         * 
         * @return the properties
         */
        public String getProperties() {
            return properties;
        }

        /**
         * Sets the properties.
         * 
         * @param properties the new properties
         */
        public void setProperties(String properties) {
            this.properties = properties;
        }

    }

    /**
     * Gets the cards.
     * 
     * @return the cards
     */
    public List<CardProperty> getCards() {
        return cards;
    }

    /**
     * Sets the cards.
     * 
     * @param cards the new cards
     */
    public void setCards(List<CardProperty> cards) {
        this.cards = cards;
    }

}
