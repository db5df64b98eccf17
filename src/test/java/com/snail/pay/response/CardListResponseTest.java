/*
 * Checks that CardListResponse maps each JSON card field, joins card ids, gives null cards for a
 * failed or empty reply, and filters cards by the carrier named in a CardCatalogResponse.
 */
package com.snail.pay.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.snail.pay.response.CardListResponse.CardInfo;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardListResponseTest {

    @Test
    public void readsEachCardAndJoinsTheirIds() {
        // The second card has no name, currency or platform and a fractional price, which tests
        // how missing fields are read.
        CardListResponse response = new CardListResponse("{\"code\":\"1\",\"cards\":["
                + "{\"ID\":11,\"CARD_NAME\":\"兔兔币50\",\"PRICE\":50,\"MONEY\":500,\"POINT\":5,"
                + "\"CURRENCY_NAME\":\"兔兔币\",\"CURRENCY\":\"T\",\"PLATMENT_ID\":\"200\"},"
                + "{\"ID\":12,\"PRICE\":0.5,\"MONEY\":1}]}");

        // Ids are joined with an underscore in list order, so cards 11 and 12 give 11_12.
        assertEquals("11_12", response.getCardIds());
        CardInfo card = response.getCards().get(0);
        assertEquals(11, card.getId());
        assertEquals("兔兔币50", card.getName());
        assertEquals(0, card.getPrice().compareTo(new BigDecimal(50)));
        assertEquals(500, card.getMoney());
        assertEquals(5, card.getPoint());
        assertEquals("兔兔币", card.getCurrencyName());
        assertEquals("T", card.getCurrency());
        assertEquals("200", card.getPlatformId());
        CardInfo unit = response.getCards().get(1);
        assertEquals(0, unit.getPrice().compareTo(new BigDecimal("0.5")));
        // A card without CARD_NAME yields a null name.
        assertNull(unit.getName());
    }

    @Test
    public void aFailedOrEmptyReplyHasNoCards() {
        // With code "0" the message is kept and getCards() is null, even though the reply lists a
        // card.
        CardListResponse failed = new CardListResponse("{\"code\":\"0\",\"message\":\"参数错误\",\"cards\":[{\"ID\":1}]}");
        assertEquals("参数错误", failed.getMessage());
        assertNull(failed.getCards());
        // A numeric code of 1 with an empty array also yields null cards, not an empty list.
        assertNull(new CardListResponse("{\"code\":1,\"cards\":[]}").getCards());
    }

    @Test
    public void filterKeepsTheCardsWhosePropertiesNameTheCarrier() {
        CardListResponse response = new CardListResponse("{\"code\":1,\"cards\":[{\"ID\":1},{\"ID\":2},{\"ID\":3}]}");
        // Each catalog entry is an array of records whose properties hold pipe-separated carrier
        // codes.
        CardCatalogResponse catalog = new CardCatalogResponse("{\"code\":\"1\",\"card\":["
                + "[{\"id\":1,\"properties\":\"3|4\"}],[{\"id\":2,\"properties\":\"4\"}],[{\"id\":3,\"properties\":\"2|3\"}]]}");

        // Carrier "3" matches card 1 ("3|4") and card 3 ("2|3") but not card 2 ("4"), and the
        // cards keep their list order.
        List<CardInfo> telecom = response.filterCards("3", catalog);
        assertEquals(2, telecom.size());
        assertEquals(1, telecom.get(0).getId());
        assertEquals(3, telecom.get(1).getId());
        assertNull(response.filterCards("3", null));
    }
}
