/*
 * Opens the QR scanner from the home screen and feeds its camera a synthetic preview frame through
 * Robolectric's camera shadow. A decoded link is opened with ACTION_VIEW, any other text is shown
 * as a toast, and the scanner finishes in both cases.
 */
package com.snail.nethall.qrscan;

import static com.snail.nethall.AppRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.ui.activity.TabHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** A preview frame (NV21: the Y plane, then chroma) with the text's QR code in the middle, as the camera hands it on. */
    static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is width × height luma bytes plus half that again for chroma; at 640 × 480
        // this is 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes the luma plane white, so only the code's dark modules need
        // writing.
        java.util.Arrays.fill(data, (byte) 255);
        // A side of one third of the frame height keeps the whole code inside the frame.
        int side = size.height / 3;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // The offset skips the top margin rows, moves down y rows, then skips the left
                    // margin and x columns. At 640 × 480 with a side of 160, the first module
                    // lands at 160 × 640 + 240 = 102640.
                    data[(size.height - side) / 2 * size.width + y * size.width + (size.width - side) / 2 + x] = 0;
                }
            }
        }
        return data;
    }

    static CaptureActivity openScanner() throws Exception {
        TabHomeActivity home = AppRun.home();
        // The head image on the home screen is what opens the scanner.
        home.findViewById(R.id.img_head).performClick();
        return next(CaptureActivity.class);
    }

    @Test
    public void aFrameHoldingALinkOpensItAndOtherTextIsShown() throws Exception {
        CaptureActivity scanner = openScanner();
        Camera camera = scanner.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        shadowOf(camera).invokePreviewCallback(frame(camera, "https://hall.example/activity?id=7"));
        // Running the main looper lets the decoded result be handled before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://hall.example/activity?id=7", open.getDataString());
        assertTrue(scanner.isFinishing());

        CaptureActivity again = openScanner();
        shadowOf(again.camera).invokePreviewCallback(frame(again.camera, "SN-20150601"));
        assertEquals("SN-20150601", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }
}
