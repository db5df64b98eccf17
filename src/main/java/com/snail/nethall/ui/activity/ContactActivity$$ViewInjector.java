/*
 * Binds ContactActivity's view fields to the views with matching ids in the inflated layout,
 * casting each to the field's type, and clears them again on reset.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.view.ClearEditText;
import com.snail.nethall.view.SideBar;

public class ContactActivity$$ViewInjector<T extends ContactActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_city, "field 'edit_city'");
        target.edit_city = finder.castView(view, R.id.edit_city, "field 'edit_city'");
        view = finder.findRequiredView(source, R.id.listView_city, "field 'listView_city'");
        target.listView_city = finder.castView(view, R.id.listView_city, "field 'listView_city'");
        view = finder.findRequiredView(source, R.id.sidebar, "field 'sideBar'");
        target.sideBar = finder.castView(view, R.id.sidebar, "field 'sideBar'");
        // btn_cancel may be missing from the layout, so it is looked up with findOptionalView,
        // which does not fail when the id is absent.
        view = finder.findOptionalView(source, R.id.btn_cancel, null);
        target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    }

    /**
     * Nulls all four fields so the activity no longer refers to its views.
     */
    @Override public void reset(T target) {
        target.edit_city = null;
        target.listView_city = null;
        target.sideBar = null;
        target.btn_cancel = null;
    }
}
