/*
 * Binds the seventeen view fields of an InvoiceStep2Activity to the views with matching resource
 * ids, and clears them again. inject looks up each id in the given source with findRequiredView,
 * then castView converts the view to the field's declared type before assigning it. reset sets the
 * same seventeen fields back to null. The two methods cover the same fields in the same order, so
 * a field added to the activity needs a line in each.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

/**
 * The type bound lets this injector serve InvoiceStep2Activity and its subclasses. It assigns the
 * activity's package-private fields directly, so it must stay in the activity's package.
 */
public class InvoiceStep2Activity$$ViewInjector<T extends InvoiceStep2Activity>
        implements
            ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each value only carries a view from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails when the id is absent from the source. The quoted field name
        // appears only in that error message.
        view = finder.findRequiredView(source, R.id.img_address, "field 'img_address'");
        // castView fails if the found view cannot be cast to the field's type, for example if the
        // layout turns img_address into something other than an ImageView.
        target.img_address = finder.castView(view, R.id.img_address, "field 'img_address'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.layout_address, "field 'layout_address'");
        target.layout_address = finder.castView(view, R.id.layout_address, "field 'layout_address'");
        view = finder.findRequiredView(source, R.id.layout_person, "field 'layout_person'");
        target.layout_person = finder.castView(view, R.id.layout_person, "field 'layout_person'");
        view = finder.findRequiredView(source, R.id.layout_company, "field 'layout_company'");
        target.layout_company = finder.castView(view, R.id.layout_company, "field 'layout_company'");
        view = finder.findRequiredView(source, R.id.layout_edit, "field 'layout_edit'");
        target.layout_edit = finder.castView(view, R.id.layout_edit, "field 'layout_edit'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
        target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
        target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
        view = finder.findRequiredView(source, R.id.et_company, "field 'et_company'");
        target.et_company = finder.castView(view, R.id.et_company, "field 'et_company'");
        view = finder.findRequiredView(source, R.id.et_company_addr, "field 'et_company_addr'");
        target.et_company_addr = finder.castView(view, R.id.et_company_addr, "field 'et_company_addr'");
        view = finder.findRequiredView(source, R.id.et_bank_num, "field 'et_bank_num'");
        target.et_bank_num = finder.castView(view, R.id.et_bank_num, "field 'et_bank_num'");
        view = finder.findRequiredView(source, R.id.et_bank, "field 'et_bank'");
        target.et_bank = finder.castView(view, R.id.et_bank, "field 'et_bank'");
        view = finder.findRequiredView(source, R.id.et_company_tel, "field 'et_company_tel'");
        target.et_company_tel = finder.castView(view, R.id.et_company_tel, "field 'et_company_tel'");
    }

    /**
     * Drops every reference that inject set, so the target no longer holds the views.
     */
    @Override
    public void reset(T target) {
        target.img_address = null;
        target.btn_next = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.layout_address = null;
        target.layout_person = null;
        target.layout_company = null;
        target.layout_edit = null;
        target.tv_person = null;
        target.tv_company = null;
        target.et_num = null;
        target.et_company = null;
        target.et_company_addr = null;
        target.et_bank_num = null;
        target.et_bank = null;
        target.et_company_tel = null;
    }
}
