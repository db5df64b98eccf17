/*
 * Binds the pager, the five game tab radio buttons, the horizontal scroll view and the radio group
 * of a GameFragment from a view tree. Each id is looked up as a required view and cast to the
 * field's type. reset nulls all eight fields again, so inject has to run before any of them is
 * read.
 */
package com.snail.nethall.ui.fragment;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GameFragment$$ViewInjector<T extends GameFragment> implements ButterKnife.Injector<T> {

  @Override
  public void reset(T target) {
    // Nulling every field drops the fragment's references to the old view tree after its view is
    // destroyed.
    target.mPager = null;
    target.mBtnGameRpg = null;
    target.mBtnGameAsual = null;
    target.mBtnGameSpg = null;
    target.mBtnGameSlg = null;
    target.mBtnGamePuzzle = null;
    target.mScrollView = null;
    target.mRadioGroup = null;
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with the field name in its message, so the layout
    // must contain all eight ids.
    target.mPager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
    target.mBtnGameRpg = finder.castView(finder.findRequiredView(source, R.id.btn_game_rpg, "field 'mBtnGameRpg'"), R.id.btn_game_rpg, "field 'mBtnGameRpg'");
    target.mBtnGameAsual = finder.castView(finder.findRequiredView(source, R.id.btn_game_asual, "field 'mBtnGameAsual'"), R.id.btn_game_asual, "field 'mBtnGameAsual'");
    target.mBtnGameSpg = finder.castView(finder.findRequiredView(source, R.id.btn_game_spg, "field 'mBtnGameSpg'"), R.id.btn_game_spg, "field 'mBtnGameSpg'");
    target.mBtnGameSlg = finder.castView(finder.findRequiredView(source, R.id.btn_game_slg, "field 'mBtnGameSlg'"), R.id.btn_game_slg, "field 'mBtnGameSlg'");
    target.mBtnGamePuzzle = finder.castView(finder.findRequiredView(source, R.id.btn_game_puzzle, "field 'mBtnGamePuzzle'"), R.id.btn_game_puzzle, "field 'mBtnGamePuzzle'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'"), R.id.radioGroup, "field 'mRadioGroup'");
  }
}
