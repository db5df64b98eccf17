/*
 * Binds the icon and name views of a mobile service row to MobileServerAdapter.ViewHolder fields,
 * and clears both on reset. Injection fails with the quoted field name if either id is missing or
 * holds a view of another type.
 */
package com.snail.nethall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class MobileServerAdapter$ViewHolder$$ViewInjector<T extends MobileServerAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(butterknife.ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        paramT.serverIcon = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.server_icon, "field 'serverIcon'"), R.id.server_icon, "field 'serverIcon'"));
        paramT.serverName = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.server_name, "field 'serverName'"), R.id.server_name, "field 'serverName'"));
    }

    @Override
    public void reset(T paramT) {
        paramT.serverIcon = null;
        paramT.serverName = null;
    }
}
