/*
 * Binds twenty view fields of a MineFragment to views in its inflated layout, and clears them
 * again. inject looks up each id under source through the ButterKnife Finder, checks the view's
 * type and assigns it straight to the target's package-private field. reset sets the same twenty
 * fields back to null. inject must run after the layout exists and before the fragment touches any
 * of these fields.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

/**
 * The bound type is T extends MineFragment, so the same injector serves MineFragment and any
 * subclass of it.
 */
public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
  /**
   * source is what the Finder searches for each id. The target fields have no access modifier, so
   * this class can assign them only because it sits in the same package.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line follows the same steps. findRequiredView fails with the quoted field description
    // if the id is not found, and castView then checks that the view matches the field's declared
    // type. A missing or mistyped view therefore stops injection at that field rather than leaving
    // a null behind.
    target.layout_after_login = finder.castView((View) finder.findRequiredView(source, R.id.layout_after_login, "field 'layout_after_login'"), R.id.layout_after_login, "field 'layout_after_login'");
    target.layout_before_login = finder.castView((View) finder.findRequiredView(source, R.id.layout_before_login, "field 'layout_before_login'"), R.id.layout_before_login, "field 'layout_before_login'");
    target.layout_login = finder.castView((View) finder.findRequiredView(source, R.id.layout_login, "field 'layout_login'"), R.id.layout_login, "field 'layout_login'");
    target.img_head = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'img_head'"), R.id.img_head, "field 'img_head'");
    target.txt_consume = finder.castView((View) finder.findRequiredView(source, R.id.txt_consume, "field 'txt_consume'"), R.id.txt_consume, "field 'txt_consume'");
    target.txt_yu_e = finder.castView((View) finder.findRequiredView(source, R.id.txt_yu_e, "field 'txt_yu_e'"), R.id.txt_yu_e, "field 'txt_yu_e'");
    target.btn_charge = finder.castView((View) finder.findRequiredView(source, R.id.btn_charge, "field 'btn_charge'"), R.id.btn_charge, "field 'btn_charge'");
    target.btn_login = finder.castView((View) finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'"), R.id.btn_login, "field 'btn_login'");
    target.text_phone = finder.castView((View) finder.findRequiredView(source, R.id.text_phone, "field 'text_phone'"), R.id.text_phone, "field 'text_phone'");
    target.text_name = finder.castView((View) finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_type = finder.castView((View) finder.findRequiredView(source, R.id.text_type, "field 'text_type'"), R.id.text_type, "field 'text_type'");
    target.layout_yaoqing = finder.castView((View) finder.findRequiredView(source, R.id.layout_yaoqing, "field 'layout_yaoqing'"), R.id.layout_yaoqing, "field 'layout_yaoqing'");
    target.layout_zifeijieshao = finder.castView((View) finder.findRequiredView(source, R.id.layout_zifeijieshao, "field 'layout_zifeijieshao'"), R.id.layout_zifeijieshao, "field 'layout_zifeijieshao'");
    target.layout_modify_psw = finder.castView((View) finder.findRequiredView(source, R.id.layout_modify_psw, "field 'layout_modify_psw'"), R.id.layout_modify_psw, "field 'layout_modify_psw'");
    target.layout_location = finder.castView((View) finder.findRequiredView(source, R.id.layout_location, "field 'layout_location'"), R.id.layout_location, "field 'layout_location'");
    target.layout_help = finder.castView((View) finder.findRequiredView(source, R.id.layout_help, "field 'layout_help'"), R.id.layout_help, "field 'layout_help'");
    target.layout_notice = finder.castView((View) finder.findRequiredView(source, R.id.layout_notice, "field 'layout_notice'"), R.id.layout_notice, "field 'layout_notice'");
    target.layout_recommend = finder.castView((View) finder.findRequiredView(source, R.id.layout_recommend, "field 'layout_recommend'"), R.id.layout_recommend, "field 'layout_recommend'");
    target.layout_feedback = finder.castView((View) finder.findRequiredView(source, R.id.layout_feedback, "field 'layout_feedback'"), R.id.layout_feedback, "field 'layout_feedback'");
    target.layout_msg_centre = finder.castView((View) finder.findRequiredView(source, R.id.layout_msg_centre, "field 'layout_msg_centre'"), R.id.layout_msg_centre, "field 'layout_msg_centre'");
  }

  /**
   * Nulls exactly the fields that inject sets, so the fragment keeps no references to a view tree
   * that is gone. After this runs, fragment code that uses these fields throws
   * NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.layout_after_login = null;
    target.layout_before_login = null;
    target.layout_login = null;
    target.img_head = null;
    target.txt_consume = null;
    target.txt_yu_e = null;
    target.btn_charge = null;
    target.btn_login = null;
    target.text_phone = null;
    target.text_name = null;
    target.text_type = null;
    target.layout_yaoqing = null;
    target.layout_zifeijieshao = null;
    target.layout_modify_psw = null;
    target.layout_location = null;
    target.layout_help = null;
    target.layout_notice = null;
    target.layout_recommend = null;
    target.layout_feedback = null;
    target.layout_msg_centre = null;
  }
}
