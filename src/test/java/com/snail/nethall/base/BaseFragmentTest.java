/*
 * Checks BaseFragment's lifecycle template. A minimal BaseActivity hosts a Probe fragment that
 * appends each hook name to calls, and the test asserts the order of hooks on attach and on later
 * visibility changes.
 */
package com.snail.nethall.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.snail.nethall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Minimal host whose template hooks are all empty, so only BaseActivity's own setup runs.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before initActivity inflates the layout for it to apply.
            setTheme(R.style.AppTheme);
            initActivity(savedInstanceState, R.layout.base_loading);
        }

        @Override
        protected void initParams() {
        }

        @Override
        protected void initListeners() {
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
        }

        @Override
        protected void initRequest() {
        }
    }

    public static class Probe extends BaseFragment {
        String calls = "";

        @Override
        protected View inflateLayout(LayoutInflater inflater) {
            return new View(getContext());
        }

        @Override
        protected void onRestoreArgs(Bundle savedInstanceState) {
            calls += "args,";
        }

        @Override
        protected void initViews() {
            calls += "views,";
        }

        @Override
        protected void bindListeners() {
            calls += "listeners,";
        }

        @Override
        protected void onFirstVisible() {
            calls += "first,";
        }

        @Override
        protected void onUserVisible() {
            calls += "visible,";
        }
    }

    @Test
    public void runsTheTemplateAndTellsEachTimeItBecomesVisible() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Probe probe = new Probe();
        // Marking the fragment visible before adding it means the first attach counts as becoming
        // visible.
        probe.setUserVisibleHint(true);
        // commitNow runs the transaction synchronously, so the hooks have fired by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, probe).commitNow();

        assertEquals(host, probe.context);
        assertEquals("args,views,listeners,first,visible,", probe.calls);
        // Hiding and then showing again adds only another visible entry; first fires once.
        probe.setUserVisibleHint(false);
        probe.setUserVisibleHint(true);
        assertEquals("args,views,listeners,first,visible,visible,", probe.calls);
    }
}
