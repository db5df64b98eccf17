/*
 * Looks up each view the service screen needs by resource id inside the given source and stores it
 * in the matching field of the target, then nulls those same fields again in reset. Each lookup
 * goes through the finder, which first resolves the view and then, for typed fields, casts it to
 * the field's declared type. inject has to run once the layout is inflated and before the target
 * touches any of these fields. reset is its counterpart and clears exactly the fields inject
 * filled.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

/**
 * Bound to ServiceFragment or any subclass, so the same injector serves subclasses that keep these
 * package-visible fields.
 */
public class ServiceFragment$$ViewInjector<T extends ServiceFragment> implements ButterKnife.Injector<T> {

    /**
     * Runs the lookups in a fixed order, one id per field. The quoted field name is only used in
     * the finder's error text, so a missing id such as radioGroup fails with a message naming that
     * field rather than leaving it null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView does not tolerate an absent view; the first id missing from the layout
        // stops injection there, leaving later fields unassigned.
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        // castView picks its target type from the assignment, here RadioGroup, and reports the id
        // and field name if the view is of another class.
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.btn_query, "field 'btn_query'");
        target.btn_query = finder.castView(view, R.id.btn_query, "field 'btn_query'");
        view = finder.findRequiredView(source, R.id.btn_banli, "field 'btn_banli'");
        target.btn_banli = finder.castView(view, R.id.btn_banli, "field 'btn_banli'");
        view = finder.findRequiredView(source, R.id.layout_banli, "field 'layout_banli'");
        target.layout_banli = finder.castView(view, R.id.layout_banli, "field 'layout_banli'");
        view = finder.findRequiredView(source, R.id.layout_query, "field 'layout_query'");
        target.layout_query = finder.castView(view, R.id.layout_query, "field 'layout_query'");
        // Fields declared as plain View, such as v_4g, need no cast, so the found view is stored
        // as is.
        view = finder.findRequiredView(source, R.id.v_4g, "field 'v_4g'");
        target.v_4g = view;
        view = finder.findRequiredView(source, R.id.layout_4g, "field 'layout_4g'");
        target.layout_4g = finder.castView(view, R.id.layout_4g, "field 'layout_4g'");
        view = finder.findRequiredView(source, R.id.v_xuyue, "field 'v_xuyue'");
        target.v_xuyue = view;
        view = finder.findRequiredView(source, R.id.layout_xuyue, "field 'layout_xuyue'");
        target.layout_xuyue = finder.castView(view, R.id.layout_xuyue, "field 'layout_xuyue'");
        view = finder.findRequiredView(source, R.id.layout_guojiyewu, "field 'layout_guojiyewu'");
        target.layout_guojiyewu = finder.castView(view, R.id.layout_guojiyewu, "field 'layout_guojiyewu'");
        view = finder.findRequiredView(source, R.id.v_laidianxianshi, "field 'v_laidianxianshi'");
        target.v_laidianxianshi = view;
        view = finder.findRequiredView(source, R.id.layout_laidianxianshi, "field 'layout_laidianxianshi'");
        target.layout_laidianxianshi = finder.castView(view, R.id.layout_laidianxianshi, "field 'layout_laidianxianshi'");
        view = finder.findRequiredView(source, R.id.v_goumaizifeibao, "field 'v_goumaizifeibao'");
        target.v_goumaizifeibao = view;
        view = finder.findRequiredView(source, R.id.layout_goumaizifeibao, "field 'layout_goumaizifeibao'");
        target.layout_goumaizifeibao = finder.castView(view, R.id.layout_goumaizifeibao, "field 'layout_goumaizifeibao'");
        view = finder.findRequiredView(source, R.id.v_mianfeilingbao, "field 'v_mianfeilingbao'");
        target.v_mianfeilingbao = view;
        view = finder.findRequiredView(source, R.id.layout_mianfeilingbao, "field 'layout_mianfeilingbao'");
        target.layout_mianfeilingbao = finder.castView(view, R.id.layout_mianfeilingbao, "field 'layout_mianfeilingbao'");
        view = finder.findRequiredView(source, R.id.v_huzhuan, "field 'v_huzhuan'");
        target.v_huzhuan = view;
        view = finder.findRequiredView(source, R.id.layout_huzhuan, "field 'layout_huzhuan'");
        target.layout_huzhuan = finder.castView(view, R.id.layout_huzhuan, "field 'layout_huzhuan'");
        view = finder.findRequiredView(source, R.id.layout_buhuanka, "field 'layout_buhuanka'");
        target.layout_buhuanka = finder.castView(view, R.id.layout_buhuanka, "field 'layout_buhuanka'");
        view = finder.findRequiredView(source, R.id.layout_fapiao, "field 'layout_fapiao'");
        target.layout_fapiao = finder.castView(view, R.id.layout_fapiao, "field 'layout_fapiao'");
        view = finder.findRequiredView(source, R.id.layout_chahuafei, "field 'layout_chahuafei'");
        target.layout_chahuafei = finder.castView(view, R.id.layout_chahuafei, "field 'layout_chahuafei'");
        view = finder.findRequiredView(source, R.id.layout_chazhangdan, "field 'layout_chazhangdan'");
        target.layout_chazhangdan = finder.castView(view, R.id.layout_chazhangdan, "field 'layout_chazhangdan'");
        view = finder.findRequiredView(source, R.id.layout_chaxiangdan, "field 'layout_chaxiangdan'");
        target.layout_chaxiangdan = finder.castView(view, R.id.layout_chaxiangdan, "field 'layout_chaxiangdan'");
        view = finder.findRequiredView(source, R.id.layout_yikaiyewu, "field 'layout_yikaiyewu'");
        target.layout_yikaiyewu = finder.castView(view, R.id.layout_yikaiyewu, "field 'layout_yikaiyewu'");
        view = finder.findRequiredView(source, R.id.layout_chongzhijilu, "field 'layout_chongzhijilu'");
        target.layout_chongzhijilu = finder.castView(view, R.id.layout_chongzhijilu, "field 'layout_chongzhijilu'");
        view = finder.findRequiredView(source, R.id.layout_goumaijilu, "field 'layout_goumaijilu'");
        target.layout_goumaijilu = finder.castView(view, R.id.layout_goumaijilu, "field 'layout_goumaijilu'");
        view = finder.findRequiredView(source, R.id.layout_lingbaojilu, "field 'layout_lingbaojilu'");
        target.layout_lingbaojilu = finder.castView(view, R.id.layout_lingbaojilu, "field 'layout_lingbaojilu'");
        // The last binding; text_laidian is injected here but not nulled before the other fields
        // in reset, which keeps the two lists in the same order.
        view = finder.findRequiredView(source, R.id.text_laidian, "field 'text_laidian'");
        target.text_laidian = finder.castView(view, R.id.text_laidian, "field 'text_laidian'");
    }

    /**
     * Drops every view reference set by inject so the target no longer holds on to a discarded
     * view tree; after this any use of these fields sees null until inject runs again.
     */
    @Override public void reset(T target) {
        target.radioGroup = null;
        target.btn_query = null;
        target.btn_banli = null;
        target.layout_banli = null;
        target.layout_query = null;
        target.v_4g = null;
        target.layout_4g = null;
        target.v_xuyue = null;
        target.layout_xuyue = null;
        target.layout_guojiyewu = null;
        target.v_laidianxianshi = null;
        target.layout_laidianxianshi = null;
        target.v_goumaizifeibao = null;
        target.layout_goumaizifeibao = null;
        target.v_mianfeilingbao = null;
        target.layout_mianfeilingbao = null;
        target.v_huzhuan = null;
        target.layout_huzhuan = null;
        target.layout_buhuanka = null;
        target.layout_fapiao = null;
        target.layout_chahuafei = null;
        target.layout_chazhangdan = null;
        target.layout_chaxiangdan = null;
        target.layout_yikaiyewu = null;
        target.layout_chongzhijilu = null;
        target.layout_goumaijilu = null;
        target.layout_lingbaojilu = null;
        target.text_laidian = null;
    }
}
