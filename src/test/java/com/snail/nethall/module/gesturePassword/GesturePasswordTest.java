/*
 * Runs the gesture-password screens against the stub server after logging in the test account
 * whose phone number starts the preference key. The screens covered are the setup screen that
 * records a pattern, the management screen that switches the gesture on, changes it and switches
 * it off, the lock screen, and the forget screen. Patterns are drawn as real touch events on the
 * LockPatternView, and the stored pattern is read back from PreferencesUtil. Screens that the
 * management screen starts for a result are built by setupFor and answered by handBack, which
 * share the asked field, so each handBack must follow its own setupFor.
 */
package com.snail.nethall.module.gesturePassword;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.snail.billing.Billing;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.module.passwordManage.PasswordMgmtActivity;
import com.snail.nethall.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {

    /**
     * The stored pattern lives under the logged-in phone number plus a fixed suffix, so it must
     * match the number passed to login in setUp.
     */
    private static final String KEY = "13800000001_gesture_password";

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.login(AppRun.home(), "13800000001", "abc123");
        // An empty stored string means no gesture is set, so every test starts with the switch
        // off.
        PreferencesUtil.getInstance().putString(KEY, "");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Drags a finger over the cells (row * 3 + column) and lifts it. */
    static void draw(LockPatternView view, int... cells) {
        // Each cell is a third of the shorter side, so the grid stays square even if the view is
        // not.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < cells.length; i++) {
            // The cell index maps to column index % 3 and row index / 3; for cell 5 that is column
            // 2, row 1, giving the centre point (2.5 × size, 1.5 × size).
            x = (cells[i] % 3 + 0.5f) * size;
            y = (cells[i] / 3 + 0.5f) * size;
            // The first point is a finger-down and each later point a move, all with the same
            // timestamp, so the view sees one unbroken drag through the cells in order.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the last point ends the drag, which is when the view reports the finished
        // pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Running the main looper's queued work lets any posted hint or finish take effect before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Holds the request that setupFor took from the management screen, so handBack can answer it
     * with the same intent and request code.
     */
    private static ShadowActivity.IntentForResult asked;

    /** Runs the setup screen that the management screen asked for a result from. */
    private static GesturePswSetupActivity setupFor(PasswordMgmtActivity mgmt) {
        asked = shadowOf(mgmt).getNextStartedActivityForResult();
        return Robolectric.buildActivity(GesturePswSetupActivity.class, asked.intent).setup().get();
    }

    private static void handBack(PasswordMgmtActivity mgmt, GesturePswSetupActivity setup) {
        assertTrue(setup.isFinishing());
        // Returns the setup screen's result code to the management screen as the answer to its
        // original request, which is what flips or keeps the switch.
        shadowOf(mgmt).receiveResult(asked.intent, shadowOf(setup).getResultCode(), null);
    }

    @Test
    public void setupScreenRefusesAShortOrMismatchedPatternAndStoresTheMatch() throws Exception {
        GesturePswSetupActivity setup = Robolectric.buildActivity(GesturePswSetupActivity.class).setup().get();
        assertEquals(setup.getString(R.string.lockpattern_setup_step1), setup.txtHint.getText().toString());
        // Three cells are fewer than the five the hint asks for, so the screen stays on the first
        // step.
        draw(setup.lockPatternView, 0, 1, 2);
        assertEquals("至少连接5个点，请重新绘制", setup.txtHint.getText().toString());
        draw(setup.lockPatternView, 0, 1, 2, 5, 8);
        assertEquals(setup.getString(R.string.lockpattern_setup_step2), setup.txtHint.getText().toString());
        // The second drawing differs in its last cell (7 instead of 8), so it is refused and the
        // screen asks for the pattern again.
        draw(setup.lockPatternView, 0, 1, 2, 5, 7);
        assertEquals(setup.getString(R.string.lockpattern_incorrect_twice), setup.txtHint.getText().toString());
        draw(setup.lockPatternView, 0, 1, 2, 5, 8);
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        // The pattern is stored as the cell indices in drawing order, so 0, 1, 2, 5, 8 is saved as
        // "01258".
        assertEquals("01258", PreferencesUtil.getInstance().getString(KEY));

        setup = Robolectric.buildActivity(GesturePswSetupActivity.class).setup().get();
        // Pressing back opens a confirmation dialog; clicking its btn_2 ends the screen with
        // RESULT_CANCELED.
        setup.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_2).performClick();
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setup).getResultCode());
    }

    @Test
    public void managementSwitchesTheGestureOnChangesItAndSwitchesItOff() throws Exception {
        PasswordMgmtActivity mgmt = Robolectric.buildActivity(PasswordMgmtActivity.class).setup().get();
        CheckBox checkbox = (CheckBox) mgmt.findViewById(R.id.checkbox);
        assertFalse(checkbox.isChecked());
        assertEquals(View.GONE, mgmt.findViewById(R.id.layout_modify_gesture_psw).getVisibility());

        // On, then cancelled: the switch goes back off.
        checkbox.performClick();
        GesturePswSetupActivity setup = setupFor(mgmt);
        setup.finish();
        // A cancelled setup answers the switch's request with RESULT_CANCELED, so the checkbox is
        // unchecked again.
        handBack(mgmt, setup);
        assertFalse(checkbox.isChecked());

        // On through the 手势密码 row.
        mgmt.findViewById(R.id.layout_gesture_psw_switch).performClick();
        setup = setupFor(mgmt);
        // Tapping the row raises the same open request as tapping the checkbox.
        assertEquals(PasswordMgmtActivity.REQUEST_OPEN_GESTURE, asked.requestCode);
        draw(setup.lockPatternView, 0, 1, 2, 5, 8);
        draw(setup.lockPatternView, 0, 1, 2, 5, 8);
        handBack(mgmt, setup);
        assertTrue(checkbox.isChecked());
        assertEquals(View.VISIBLE, mgmt.findViewById(R.id.layout_modify_gesture_psw).getVisibility());
        assertEquals("01258", PreferencesUtil.getInstance().getString(KEY));

        // Change: the old pattern first, then a new one twice.
        mgmt.findViewById(R.id.layout_modify_gesture_psw).performClick();
        // The change screen is picked up with next instead of setupFor, so no result is handed
        // back to the management screen here.
        setup = next(GesturePswSetupActivity.class);
        assertEquals(setup.getString(R.string.lockpattern_check_psw), setup.txtHint.getText().toString());
        // The first drawing must match the stored old pattern; a different one is refused with an
        // error hint.
        draw(setup.lockPatternView, 0, 3, 6, 7, 8);
        assertEquals("手势密码错误，请重新绘制", setup.txtHint.getText().toString());
        draw(setup.lockPatternView, 0, 1, 2, 5, 8);
        // After the correct old pattern, the new one is drawn twice, and the matching pair
        // replaces the stored value.
        draw(setup.lockPatternView, 0, 3, 6, 7, 8);
        draw(setup.lockPatternView, 0, 3, 6, 7, 8);
        assertTrue(setup.isFinishing());
        assertEquals("03678", PreferencesUtil.getInstance().getString(KEY));

        // Off, cancelled at the check: the switch stays on; then off through the row with the pattern.
        checkbox.performClick();
        setup = setupFor(mgmt);
        // Backing out of the check returns a cancel, so switching off is abandoned and the
        // checkbox stays checked.
        setup.onBackPressed();
        handBack(mgmt, setup);
        assertTrue(checkbox.isChecked());
        mgmt.findViewById(R.id.layout_gesture_psw_switch).performClick();
        setup = setupFor(mgmt);
        assertEquals(PasswordMgmtActivity.REQUEST_CLOSE_GESTURE, asked.requestCode);
        // The close request passes step 5 and type 2 as extras; this pins those values.
        assertEquals(5, asked.intent.getIntExtra("step", 0));
        assertEquals(2, asked.intent.getIntExtra("type", 0));
        // For closing, one correct drawing of the stored pattern is enough, after which the stored
        // value is emptied.
        draw(setup.lockPatternView, 0, 3, 6, 7, 8);
        handBack(mgmt, setup);
        assertFalse(checkbox.isChecked());
        assertEquals("", PreferencesUtil.getInstance().getString(KEY));

        // The modify-password row leaves the gesture screens and opens the Billing page.
        mgmt.findViewById(R.id.layout_modify_psw).performClick();
        next(Billing.class);
    }

    @Test
    public void lockScreenUnlocksWithTheStoredPatternAndCountsDownWrongOnes() throws Exception {
        PreferencesUtil.getInstance().putString(KEY, "01258");
        GesturePswLockActivity lock = Robolectric.buildActivity(GesturePswLockActivity.class).setup().get();
        assertEquals("13800000001", lock.txtPhone.getText().toString());
        // Each wrong drawing lowers the remaining count in the hint: the first shows MAX_ATTEMPTS
        // - 1 left and the last in the loop shows 1.
        for (int left = GesturePswLockActivity.MAX_ATTEMPTS - 1; left > 0; left--) {
            draw(lock.lockPatternView, 0, 1, 2, 5, 7);
            assertEquals("密码错误，还可以再输入" + left + "次", lock.txtHint.getText().toString());
        }
        // This drawing uses up the last attempt, so the correct pattern drawn next no longer
        // unlocks the screen, and only the forget link moves on.
        draw(lock.lockPatternView, 0, 1, 2, 5, 7);
        draw(lock.lockPatternView, 0, 1, 2, 5, 8);
        assertFalse(lock.isFinishing());
        lock.txtForget.performClick();
        next(GesturePswForgetActivity.class);

        // A new lock screen starts a fresh count and finishes as soon as the stored pattern is
        // drawn.
        lock = Robolectric.buildActivity(GesturePswLockActivity.class).setup().get();
        draw(lock.lockPatternView, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void forgetScreenClearsTheGestureForTheLoginPasswordOnly() throws Exception {
        PreferencesUtil.getInstance().putString(KEY, "01258");
        GesturePswForgetActivity forget = Robolectric.buildActivity(GesturePswForgetActivity.class).setup().get();
        assertFalse(forget.btnCommit.isEnabled());
        // Input made only of spaces keeps the commit button disabled, like empty input.
        forget.edtPassword.setText("  ");
        assertFalse(forget.btnCommit.isEnabled());
        forget.edtPassword.setText("wrong1");
        forget.btnCommit.performClick();
        // The server's wrong-password message is shown, and the stored pattern is left as it was.
        until(() -> "服务密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("01258", PreferencesUtil.getInstance().getString(KEY));

        GesturePswForgetActivity again = Robolectric.buildActivity(GesturePswForgetActivity.class).setup().get();
        // The spaces around the correct password do not stop it from being accepted.
        again.edtPassword.setText(" abc123 ");
        again.btnCommit.performClick();
        until(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // A correct login password ends the screen with RESULT_OK and empties the stored pattern.
        assertEquals("", PreferencesUtil.getInstance().getString(KEY));

        // Once logged out, committing opens the Billing login page instead of checking the
        // password.
        SnailMobileOpenApp.logout();
        GesturePswForgetActivity loggedOut = Robolectric.buildActivity(GesturePswForgetActivity.class).setup().get();
        loggedOut.edtPassword.setText("abc123");
        loggedOut.btnCommit.performClick();
        next(Billing.class);
    }
}
