/*
 * Binds each view field of PersonCenterFragment to the view with the matching layout id, and later
 * clears those fields. inject looks up every id in source through the ButterKnife finder, casts
 * the view to the field's declared type and assigns it to the target fragment. reset sets the same
 * seventeen fields back to null. The fragment calls ButterKnife.inject right after inflating its
 * layout and ButterKnife.reset in onDestroyView, so the fields are non-null only between those two
 * calls.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.view.CornerImageViewCircle;

/**
 * The bound T lets the same injector serve PersonCenterFragment and its subclasses; the target's
 * fields have no access modifier, so they can be assigned directly only from within the same
 * package.
 */
public class PersonCenterFragment$$ViewInjector<T extends com.snail.nethall.ui.fragment.PersonCenterFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The id is passed to castView as well as to findRequiredView, so a type mismatch is
        // reported against the same id and field. The outer cast must match the widget in the
        // layout: btn_my_game is cast to ImageView while btn_my_free_card is cast to
        // RelativeLayout, so changing either widget in the XML means changing both the field type
        // and this cast.
        target.photoView = (CornerImageViewCircle) finder.castView((View) finder.findRequiredView(source, R.id.photo_view, "field 'photoView'"), R.id.photo_view, "field 'photoView'");
        target.mBtnLogin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'"), R.id.btn_login, "field 'mBtnLogin'");
        target.mLoginContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.personal_login_container, "field 'mLoginContainer'"), R.id.personal_login_container, "field 'mLoginContainer'");
        target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_view, "field 'mName'"), R.id.name_view, "field 'mName'");
        target.mBtnRecharge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge'"), R.id.btn_recharge, "field 'mBtnRecharge'");
        target.mTopLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.personal_top_layout, "field 'mTopLayout'"), R.id.personal_top_layout, "field 'mTopLayout'");
        target.mBtnMyFreeCard = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_my_free_card, "field 'mBtnMyFreeCard'"), R.id.btn_my_free_card, "field 'mBtnMyFreeCard'");
        target.mBtnMyGame = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_my_game, "field 'mBtnMyGame'"), R.id.btn_my_game, "field 'mBtnMyGame'");
        target.mBtnSetting = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting'"), R.id.btn_setting, "field 'mBtnSetting'");
        target.mBtnAbout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_about, "field 'mBtnAbout'"), R.id.btn_about, "field 'mBtnAbout'");
        target.mBtnLoginOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_login_out, "field 'mBtnLoginOut'"), R.id.btn_login_out, "field 'mBtnLoginOut'");
        target.mTutuBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tutu_balance, "field 'mTutuBalance'"), R.id.tutu_balance, "field 'mTutuBalance'");
        target.freeCardIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.free_card_icon, "field 'freeCardIcon'"), R.id.free_card_icon, "field 'freeCardIcon'");
        target.myGameIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.my_game_icon, "field 'myGameIcon'"), R.id.my_game_icon, "field 'myGameIcon'");
        target.settingIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.setting_icon, "field 'settingIcon'"), R.id.setting_icon, "field 'settingIcon'");
        target.aboutIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.about_icon, "field 'aboutIcon'"), R.id.about_icon, "field 'aboutIcon'");
        target.personalManageLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.personal_manage_layout, "field 'personalManageLayout'"), R.id.personal_manage_layout, "field 'personalManageLayout'");
    }

    @Override
    public void reset(T target) {
        // reset nulls exactly the fields that inject assigned, in the same order. As a result, the
        // fragment holds no reference to a destroyed view hierarchy, and any code reading these
        // fields after onDestroyView sees null.
        target.photoView = null;
        target.mBtnLogin = null;
        target.mLoginContainer = null;
        target.mName = null;
        target.mBtnRecharge = null;
        target.mTopLayout = null;
        target.mBtnMyFreeCard = null;
        target.mBtnMyGame = null;
        target.mBtnSetting = null;
        target.mBtnAbout = null;
        target.mBtnLoginOut = null;
        target.mTutuBalance = null;
        target.freeCardIcon = null;
        target.myGameIcon = null;
        target.settingIcon = null;
        target.aboutIcon = null;
        target.personalManageLayout = null;
    }
}
