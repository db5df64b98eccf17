/*
 * Walks the app from LoadingActivity to TabHomeActivity under Robolectric with native graphics,
 * against a freshly started stub server. After each screen comes up, the test waits for the next
 * started Intent, then builds and sets up its component class as the next screen. On the guide
 * screen, the pager jumps to its last page and the enter button is clicked. Each screen is drawn
 * into a bitmap and saved as a numbered PNG.
 */
package com.snail.nethall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.snail.nethall.ui.activity.GuideActivity;
import com.snail.nethall.ui.activity.LoadingActivity;
import com.snail.nethall.ui.activity.TabHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the launcher under Robolectric against the stub server, through each
 * screen to the home tabs, printing every screen and saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Counts saved screenshots and gives each file a rising prefix, such as 3-TabHomeActivity.png.
     */
    int shots;

    @Test
    public void start() throws Exception {
        System.out.println("stub server at " + AppRun.startServer().url());
        Activity screen = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        show(screen);
        while (!(screen instanceof TabHomeActivity)) {
            if (screen instanceof GuideActivity) {
                ViewPager pages = (ViewPager) screen.findViewById(R.id.viewPager);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                // Waits until the last page's view has been created and holds the enter button.
                AppRun.until(() -> pages.findViewById(R.id.btn_enter) != null);
                show(screen);
                pages.findViewById(R.id.btn_enter).performClick();
            }
            final Intent[] started = new Intent[1];
            // Assigning inside the condition captures the Intent the app started, polling until
            // one appears.
            AppRun.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            screen = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
            AppRun.until(() -> true);
            show(screen);
        }
        // Gives delayed work a second before the final capture of the home screen.
        Thread.sleep(1000);
        AppRun.until(() -> true);
        show(screen);
    }

    void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The bitmap is at least 1x1, as Bitmap.createBitmap rejects zero sizes from a view that
        // has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shots) + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + shots + ": " + screen.getClass().getName() + " -> " + file);
    }
}
