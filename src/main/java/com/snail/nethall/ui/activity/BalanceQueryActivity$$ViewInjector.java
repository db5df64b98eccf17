/*
 * Binds each of the twelve view fields of a BalanceQueryActivity to the view with the matching id
 * in its layout, and unbinds them again. inject looks up every id through the ButterKnife Finder
 * and stores each result on target. The Finder abstracts over whether source is an activity, a
 * view or a dialog. reset sets the same fields back to null so the activity stops holding its
 * views.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.view.CustomProgress;

public class BalanceQueryActivity$$ViewInjector<T extends BalanceQueryActivity> implements ButterKnife.Injector<T> {
    public BalanceQueryActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // base_view is typed only as View, so it skips castView. findRequiredView fails with the
        // quoted field description when the layout lacks the id, so a missing view shows up here
        // rather than later as a null field.
        target.base_view = (View)finder.findRequiredView(source, R.id.base_view, "field 'base_view'");
        // The typed fields go through castView, which reports a wrong widget type under this id
        // with the same field description instead of a bare cast failure.
        target.btn_detail = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_detail, "field 'btn_detail'"), R.id.btn_detail, "field 'btn_detail'");
        target.btn_charge = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_charge, "field 'btn_charge'"), R.id.btn_charge, "field 'btn_charge'");
        target.text_yuyin = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_yuyin, "field 'text_yuyin'"), R.id.text_yuyin, "field 'text_yuyin'");
        target.text_liuliang = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_liuliang, "field 'text_liuliang'"), R.id.text_liuliang, "field 'text_liuliang'");
        target.text_duanxin = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_duanxin, "field 'text_duanxin'"), R.id.text_duanxin, "field 'text_duanxin'");
        target.text_laidian = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_laidian, "field 'text_laidian'"), R.id.text_laidian, "field 'text_laidian'");
        target.text_phone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_phone, "field 'text_phone'"), R.id.text_phone, "field 'text_phone'");
        target.text_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
        target.text_type = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_type, "field 'text_type'"), R.id.text_type, "field 'text_type'");
        target.customProgress = (CustomProgress)finder.castView((View)finder.findRequiredView(source, R.id.customProgress, "field 'customProgress'"), R.id.customProgress, "field 'customProgress'");
        target.text_laidian_desc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_laidian_desc, "field 'text_laidian_desc'"), R.id.text_laidian_desc, "field 'text_laidian_desc'");
    }

    @Override
    public void reset(T target) {
        // Clears every field set in inject, one to one; a field added there needs a matching null
        // here.
        target.base_view = null;
        target.btn_detail = null;
        target.btn_charge = null;
        target.text_yuyin = null;
        target.text_liuliang = null;
        target.text_duanxin = null;
        target.text_laidian = null;
        target.text_phone = null;
        target.text_name = null;
        target.text_type = null;
        target.customProgress = null;
        target.text_laidian_desc = null;
    }
}
