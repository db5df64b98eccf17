/*
 * Provides the grid adapter shape for game rows: getView inflates item_game_recyle, binds a
 * ViewHolder to it and stores the holder in the tag for reuse. getCount returns zero, so a grid
 * using this adapter asks it for no rows.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

public class GameGridAdapter extends BaseAdapter {
  private LayoutInflater inflater;

  public GameGridAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0L;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder h;
    if (convertView != null) {
      // The holder read from the tag is not used further. No data is bound, so a reused row is
      // returned exactly as it was.
      h = (ViewHolder) convertView.getTag();
    } else {
      convertView = this.inflater.inflate(R.layout.item_game_recyle, null);
      h = new ViewHolder(convertView);
      convertView.setTag(h);
    }
    return convertView;
  }

  static class ViewHolder {
    @InjectView(R.id.game_count)
    TextView gameCount;
    @InjectView(R.id.game_des)
    TextView gameDes;
    @InjectView(R.id.game_icon)
    ImageView gameIcon;
    @InjectView(R.id.game_info_container)
    LinearLayout gameInfoContainer;
    @InjectView(R.id.game_status_icon)
    ImageView gameStatusIcon;
    @InjectView(R.id.game_title)
    TextView gameTitle;

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }
}
