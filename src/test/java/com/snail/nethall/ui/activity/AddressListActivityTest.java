/*
 * Drives the invoice's address list through the app's screens against a stub server. Each test
 * reaches the list from invoice step 2, acts on the add or edit screens and checks both the list
 * rows and the server's address array. The helpers move picker wheels with synthetic touches, tap
 * menu items by their text and pass a finished screen's result back to its caller, which the
 * screens need before the list refreshes. Tests must call back after a child screen finishes;
 * otherwise the list never sees the change.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    StubServer server;
    /**
     * Live array from the stub server's data for the first account, so reading it after the
     * screens act shows what the server stored.
     */
    JsonArray addresses;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        addresses = server.data.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("addresses");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** The address list as the invoice's address block opens it. */
    AddressListActivity addressList() throws Exception {
        InvoiceStep2Activity step2 = OpenInvoiceActivityTest.step2(server);
        step2.layout_address.performClick();
        AddressListActivity list = next(AddressListActivity.class);
        // The list is ready only when it shows as many rows as the server holds.
        until(() -> list.adapter.getCount() == addresses.size());
        return list;
    }

    /** Drags a wheel up by the given rows and lets go. */
    static void scroll(WheelView wheel, int rows) throws Exception {
        until(() -> wheel.getHeight() > 0);
        float row = wheel.getChildAt(0).getHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, (10 - rows) * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, (10 - rows) * row, 0));
    }

    /**
     * Clicks the first view in the window whose text matches the title. It throws if none matches.
     */
    static void tapMenu(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void back(Activity caller, Activity child) throws Exception {
        until(child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Child 0 of the list view is not an address row, so address n sits at child n + 1. The check
     * of the second added address at child 2 relies on the same offset.
     */
    void tapEdit(AddressListActivity list, int row) {
        list.listView.getRefreshableView().getChildAt(row + 1).findViewById(R.id.img_edit).performClick();
    }

    @Test
    public void addressAddedThroughTheWheelsIsListed() throws Exception {
        AddressListActivity list = addressList();
        tapMenu(list, "新增");
        AddAddressActivity add = next(AddAddressActivity.class);
        add.et_province.performClick();
        // The wheels start on a default area; scrolling the province one row changes the area,
        // which the next wait checks before the area wheel moves.
        until(() -> "蜀山区".equals(add.areaName));
        scroll(add.wheel_province, 1);
        until(() -> "朝阳区".equals(add.areaName));
        scroll(add.wheel_area, 1);
        add.et_street.performClick();
        until(() -> add.wheel_street.getChildCount() > 0);
        // Zero rows just taps the street wheel so its current street is taken.
        scroll(add.wheel_street, 0);
        assertEquals("北京市 北京市 海淀区", add.et_province.getText().toString());
        assertEquals("中关村街道", add.et_street.getText().toString());
        add.et_name.setText("李四");
        add.et_phone.setText("13900000000");
        add.et_desc.setText("中关村大街1号");
        add.btn_ok.performClick();
        back(list, add);

        until(() -> list.adapter.getCount() == 2);
        JsonObject added = addresses.get(1).getAsJsonObject();
        // The stored area code comes from the wheel choices, not from the typed text.
        assertEquals("2010201", added.get("area").getAsString());
        assertEquals("北京市北京市海淀区中关村街道中关村大街1号", ((TextView) list.listView.getRefreshableView().getChildAt(2).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void addressIsEditedInAnotherZoneThenDeleted() throws Exception {
        AddressListActivity list = addressList();
        tapEdit(list, 0);
        EditAddressActivity edit = next(EditAddressActivity.class);
        until(() -> "三里庵街道".equals(edit.et_street.getText().toString()));
        // Moving the area wheel one row swaps the street wheel's contents; the wait checks its
        // second child so the street is picked from the new area.
        scroll(edit.wheel_area, 1);
        until(() -> edit.wheel_street.getChildCount() > 0 && "芜湖路街道".equals(((TextView) edit.wheel_street.getChildAt(1)).getText()));
        edit.et_street.performClick();
        scroll(edit.wheel_street, 0);
        edit.et_name.setText("王五");
        edit.btn_ok.performClick();
        back(list, edit);
        until(() -> list.adapter.getCount() == 1 && "王五".equals(list.adapter.getItem(0).consignee));
        assertEquals("1010201", addresses.get(0).getAsJsonObject().get("area").getAsString());
        // The edited address keeps its default flag.
        assertEquals("1", addresses.get(0).getAsJsonObject().get("sdefault").getAsString());

        tapEdit(list, 0);
        EditAddressActivity delete = next(EditAddressActivity.class);
        tapMenu(delete, "删除");
        back(list, delete);
        until(() -> list.adapter.getCount() == 0);
        assertEquals(0, addresses.size());
    }

    @Test
    public void pullUpAddsTheNextPageAndATappedAddressGoesToTheInvoice() throws Exception {
        // Adds eleven copies with ids 2 to 12, making twelve addresses: the first page shows ten
        // and the pull-up should load the other two.
        for (int i = 2; i <= 12; i++) {
            JsonObject address = addresses.get(0).getAsJsonObject().deepCopy();
            address.addProperty("id", "" + i);
            address.addProperty("sdefault", "0");
            address.addProperty("consignee", "收件人" + i);
            addresses.add(address);
        }
        InvoiceStep2Activity step2 = OpenInvoiceActivityTest.step2(server);
        step2.layout_address.performClick();
        AddressListActivity list = next(AddressListActivity.class);
        until(() -> list.adapter.getCount() == 10);
        ListView rows = list.listView.getRefreshableView();
        // Selecting past the end scrolls to the bottom so the list is at its last row before the
        // drag starts.
        rows.setSelection(10);
        until(() -> rows.getLastVisiblePosition() == rows.getCount() - 1);
        long t = SystemClock.uptimeMillis();
        int bottom = list.listView.getHeight() - 10;
        // Presses 10 px above the bottom and drags up in ten 60 px steps, 600 px in all, to
        // trigger the pull-up load.
        list.listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        for (int i = 1; i <= 10; i++) {
            list.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, bottom - i * 60, 0));
        }
        list.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, bottom - 600, 0));
        until(() -> list.adapter.getCount() == 12);

        // Position 12 is the twelfth address, index 11, the one named 收件人12, because of the
        // one-row offset.
        rows.performItemClick(null, 12, 12);
        back(step2, list);
        assertEquals("收件人12", step2.tv_name.getText().toString());
        assertEquals("安徽省合肥市蜀山区三里庵街道望江西路100号", step2.tv_address.getText().toString());
    }
}
