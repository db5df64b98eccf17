/*
 * Calls success on a ResultCallback directly, without a network, to check which branch each reply
 * code selects. The anonymous callback records what it received in the shared seen field, so each
 * call is followed by an assertion on that field. The 1013 case clears seen and sets the isLogin
 * flag first, then checks that no branch ran and that the flag was turned off.
 */
package com.snail.nethall.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.Gson;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {

    /**
     * Set by the callback's overrides, so it shows which branch the last reply reached.
     */
    String seen;

    @Test
    public void replyCodeChoosesTheBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultCallback<BaseModel> callback = new ResultCallback<BaseModel>(activity) {
            @Override
            public void onModel(BaseModel model) {
                seen = "model " + model.getCode();
            }

            @Override
            public void onError(String msg) {
                seen = "error " + msg;
            }
        };
        callback.success(reply("0"), null);
        assertEquals("model 0", seen);
        callback.success(reply("1102"), null);
        assertEquals("model 1102", seen);
        // A null model goes to onError with the message "error".
        callback.success(null, null);
        assertEquals("error error", seen);

        seen = null;
        new PreferenceStore(activity).put("isLogin", true);
        callback.success(reply("1013"), null);
        assertNull(seen);
        assertFalse(new PreferenceStore(activity).getBoolean("isLogin"));
    }

    private static BaseModel reply(String code) {
        return new Gson().fromJson("{\"code\":\"" + code + "\",\"msg\":\"m\"}", BaseModel.class);
    }
}
