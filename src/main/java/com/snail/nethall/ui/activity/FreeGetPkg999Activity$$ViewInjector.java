/*
 * Copies layout views into the fields of a FreeGetPkg999Activity for ButterKnife. inject resolves
 * each id against the source through the finder, casts the view to the field's declared type and
 * stores it on the target. reset clears the same sixteen fields again. Fourteen lookups are
 * required and two, tv_desc1 and tv_desc4, are optional, matching the @Optional annotations on
 * those fields in the activity.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.view.CheckableRelativeLayout;

public class FreeGetPkg999Activity$$ViewInjector<T extends FreeGetPkg999Activity> implements ButterKnife.Injector<T> {
  /**
   * The finder hides how ids are looked up in source, so one body serves whatever object
   * ButterKnife.inject was called with; for the activity's own call that is the activity itself.
   * findRequiredView throws when the id is missing, naming the quoted field. castView reports the
   * same description if the view does not have the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each assignment overwrites it before the cast, so
    // nothing carries over from one field to the next.
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.tv_pkg_type, "field 'tv_pkg_type'");
    target.tv_pkg_type = (TextView) finder.castView(view, R.id.tv_pkg_type, "field 'tv_pkg_type'");
    view = finder.findRequiredView(source, R.id.layout_pkg, "field 'layout_pkg'");
    target.layout_pkg = (LinearLayout) finder.castView(view, R.id.layout_pkg, "field 'layout_pkg'");
    view = finder.findRequiredView(source, R.id.layout_shichang, "field 'layout_shichang'");
    target.layout_shichang = (CheckableRelativeLayout) finder.castView(view, R.id.layout_shichang, "field 'layout_shichang'");
    view = finder.findRequiredView(source, R.id.layout_liuliang, "field 'layout_liuliang'");
    target.layout_liuliang = (CheckableRelativeLayout) finder.castView(view, R.id.layout_liuliang, "field 'layout_liuliang'");
    view = finder.findRequiredView(source, R.id.layout_main, "field 'layout_main'");
    target.layout_main = (LinearLayout) finder.castView(view, R.id.layout_main, "field 'layout_main'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = (TextView) finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.tv_num2, "field 'tv_num2'");
    target.tv_num2 = (TextView) finder.castView(view, R.id.tv_num2, "field 'tv_num2'");
    view = finder.findRequiredView(source, R.id.tv_unit2, "field 'tv_unit2'");
    target.tv_unit2 = (TextView) finder.castView(view, R.id.tv_unit2, "field 'tv_unit2'");
    view = finder.findRequiredView(source, R.id.btn_get, "field 'btn_get'");
    target.btn_get = (Button) finder.castView(view, R.id.btn_get, "field 'btn_get'");
    // The optional lookup passes no description, so a layout without tv_desc1 gives null here
    // rather than an error, and castView receives that result as is.
    view = finder.findOptionalView(source, R.id.tv_desc1, null);
    target.tv_desc1 = (TextView) finder.castView(view, R.id.tv_desc1, "field 'tv_desc1'");
    view = finder.findRequiredView(source, R.id.tv_desc2, "field 'tv_desc2'");
    target.tv_desc2 = (TextView) finder.castView(view, R.id.tv_desc2, "field 'tv_desc2'");
    view = finder.findRequiredView(source, R.id.tv_desc3, "field 'tv_desc3'");
    target.tv_desc3 = (TextView) finder.castView(view, R.id.tv_desc3, "field 'tv_desc3'");
    view = finder.findOptionalView(source, R.id.tv_desc4, null);
    target.tv_desc4 = (TextView) finder.castView(view, R.id.tv_desc4, "field 'tv_desc4'");
  }

  /**
   * Drops every view reference that inject set, the optional ones included, so the target no
   * longer holds views from the unbound layout.
   */
  @Override public void reset(T target) {
    target.empty = null;
    target.tv_pkg_type = null;
    target.layout_pkg = null;
    target.layout_shichang = null;
    target.layout_liuliang = null;
    target.layout_main = null;
    target.tv_hint = null;
    target.tv_num = null;
    target.tv_unit = null;
    target.tv_num2 = null;
    target.tv_unit2 = null;
    target.btn_get = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.tv_desc4 = null;
  }
}
