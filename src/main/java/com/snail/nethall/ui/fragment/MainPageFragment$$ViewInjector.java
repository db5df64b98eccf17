/*
 * Binds the views of a MainPageFragment's inflated layout to the fragment's fields, and clears
 * them again. inject looks up each of eight view ids in source through the finder, which fails if
 * a view is absent. It then casts the found view to the field's type. reset nulls the same eight
 * fields, so the fragment holds no views once its view is torn down. inject must run before the
 * fields are read, and reset after the view is gone.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

/**
 * The type bound lets inject and reset write MainPageFragment's package-visible fields directly
 * through target.
 */
public class MainPageFragment$$ViewInjector<T extends MainPageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the target field and appears only in the error ButterKnife raises
    // when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.mobile_server_container, "field 'mServerContainer'");
    target.mServerContainer = finder.castView(view, R.id.mobile_server_container, "field 'mServerContainer'");
    view = finder.findRequiredView(source, R.id.free_card_list, "field 'mFreeCardList'");
    target.mFreeCardList = finder.castView(view, R.id.free_card_list, "field 'mFreeCardList'");
    view = finder.findRequiredView(source, R.id.btn_active_free_card, "field 'btnActiveFreeCard'");
    target.btnActiveFreeCard = finder.castView(view, R.id.btn_active_free_card, "field 'btnActiveFreeCard'");
    view = finder.findRequiredView(source, R.id.btn_voice_and_flow, "field 'btnVoiceAndFlow'");
    target.btnVoiceAndFlow = finder.castView(view, R.id.btn_voice_and_flow, "field 'btnVoiceAndFlow'");
    view = finder.findRequiredView(source, R.id.btn_free_card_bbs, "field 'btnFreeCardBbs'");
    target.btnFreeCardBbs = finder.castView(view, R.id.btn_free_card_bbs, "field 'btnFreeCardBbs'");
    view = finder.findRequiredView(source, R.id.btn_custom_service, "field 'btnCustomService'");
    target.btnCustomService = finder.castView(view, R.id.btn_custom_service, "field 'btnCustomService'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void reset(T target) {
    target.mBanner = null;
    target.mServerContainer = null;
    target.mFreeCardList = null;
    target.btnActiveFreeCard = null;
    target.btnVoiceAndFlow = null;
    target.btnFreeCardBbs = null;
    target.btnCustomService = null;
    target.indicator = null;
  }
}
