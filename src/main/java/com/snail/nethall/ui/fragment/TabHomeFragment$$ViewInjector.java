/*
 * Binds the twelve views of the home tab layout into the fields of a TabHomeFragment, and clears
 * them again. ButterKnife.inject runs inject. For each field, inject looks up the view by its
 * resource id under the given source through the Finder and casts it to the field's type.
 * ButterKnife.reset runs reset, which sets the same fields back to null, so the fragment's view
 * fields hold views only between the two calls.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.snail.nethall.R;
import com.snail.nethall.view.AutoGridView;
import com.snail.nethall.view.AutoListView;
import com.snail.nethall.view.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class TabHomeFragment$$ViewInjector<T extends TabHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists under source, and the quoted text
    // names the field in the error. Every lookup here is required, so a layout missing any of
    // these ids fails during injection instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_net, "field 'rl_net'");
    // castView casts the found view to the declared type of the target field, here RelativeLayout;
    // the same field description is used if that cast fails.
    target.rl_net = finder.castView(view, R.id.rl_net, "field 'rl_net'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.mobile_server_container, "field 'mServerContainer'");
    target.mServerContainer = finder.castView(view, R.id.mobile_server_container, "field 'mServerContainer'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.free_card_list, "field 'mFreeCardList'");
    target.mFreeCardList = finder.castView(view, R.id.free_card_list, "field 'mFreeCardList'");
    view = finder.findRequiredView(source, R.id.layout_tool, "field 'layout_tool'");
    target.layout_tool = finder.castView(view, R.id.layout_tool, "field 'layout_tool'");
    view = finder.findRequiredView(source, R.id.layout_pullToRefresh, "field 'layout_pullToRefresh'");
    target.layout_pullToRefresh = finder.castView(view, R.id.layout_pullToRefresh, "field 'layout_pullToRefresh'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.img_msg, "field 'img_msg'");
    target.img_msg = finder.castView(view, R.id.img_msg, "field 'img_msg'");
    view = finder.findRequiredView(source, R.id.img_call, "field 'img_call'");
    target.img_call = finder.castView(view, R.id.img_call, "field 'img_call'");
  }

  /**
   * Drops every reference that inject set, field for field, so the fragment no longer holds views
   * of a layout that is being released.
   */
  @Override public void reset(T target) {
    target.rl_net = null;
    target.mBanner = null;
    target.mServerContainer = null;
    target.gridView = null;
    target.indicator = null;
    target.img_head = null;
    target.mFreeCardList = null;
    target.layout_tool = null;
    target.layout_pullToRefresh = null;
    target.txt_title = null;
    target.img_msg = null;
    target.img_call = null;
  }
}
