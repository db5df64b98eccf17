/*
 * Stores the login fields through PreferenceStore and checks that SessionHelper.getCookie joins
 * them into one cookie string of nsh_ pairs. Each pair is followed by a semicolon and a space, and
 * the pairs come in a fixed order. clearSession empties every stored field, while nsh_source stays
 * 1.
 */
package com.snail.nethall.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {

    @Test
    public void cookieIsBuiltFromStoredLoginAndEmptiedByClearSession() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(app);
        store.put("userId", "7");
        store.put("phone", "13800000000");
        store.putString("identity", "tok");
        store.put("cardType", "2");

        assertEquals("nsh_user_id=7; nsh_phone=13800000000; nsh_identity=tok; nsh_card_type=2; nsh_source=1; ",
                SessionHelper.getCookie(app));
        SessionHelper.clearSession(app);
        assertEquals("nsh_user_id=; nsh_phone=; nsh_identity=; nsh_card_type=; nsh_source=1; ",
                SessionHelper.getCookie(app));
    }
}
