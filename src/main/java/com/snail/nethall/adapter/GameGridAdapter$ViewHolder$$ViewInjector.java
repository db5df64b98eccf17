/*
 * Binds six child views of a game row, among them a LinearLayout container and a status icon, onto
 * GameGridAdapter.ViewHolder fields, and releases them on reset. The Finder passed to inject
 * resolves each id against the row view given as the source. A missing or wrongly typed view stops
 * injection with the quoted field name in the error.
 */
package com.snail.nethall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GameGridAdapter$ViewHolder$$ViewInjector<T extends GameGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(butterknife.ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        paramT.gameIcon = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_icon, "field 'gameIcon'"), R.id.game_icon, "field 'gameIcon'"));
        paramT.gameTitle = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'"));
        paramT.gameCount = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_count, "field 'gameCount'"), R.id.game_count, "field 'gameCount'"));
        // The container is cast to LinearLayout, so changing that element to another layout class
        // in item_game_recyle means changing the holder field as well.
        paramT.gameInfoContainer = ((LinearLayout) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_info_container, "field 'gameInfoContainer'"), R.id.game_info_container, "field 'gameInfoContainer'"));
        paramT.gameDes = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_des, "field 'gameDes'"), R.id.game_des, "field 'gameDes'"));
        paramT.gameStatusIcon = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.game_status_icon, "field 'gameStatusIcon'"), R.id.game_status_icon, "field 'gameStatusIcon'"));
    }

    @Override
    public void reset(T paramT) {
        // Every field set in inject is cleared here, in the same order.
        paramT.gameIcon = null;
        paramT.gameTitle = null;
        paramT.gameCount = null;
        paramT.gameInfoContainer = null;
        paramT.gameDes = null;
        paramT.gameStatusIcon = null;
    }
}
