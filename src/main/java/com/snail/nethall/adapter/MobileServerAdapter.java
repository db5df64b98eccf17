/*
 * Lists mobile service entries whose names come from the mobile_service_name_array string resource
 * and whose icons come from a fixed array of image ids matched by position. Rows are reused
 * through a ViewHolder stored in the view tag, and each bind sets both the name and the icon.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

public class MobileServerAdapter extends BaseAdapter {
  /**
   * Holds eight icons, ordered to match the name array: position 0 pairs the first name with
   * ic_invite, and position 7 pairs the eighth name with luntan. The name array must have at most
   * eight entries, since getView indexes this array with the same position.
   */
  private static final int[] iconResIds = {
          R.mipmap.ic_invite, R.mipmap.xuyuebiangeng, R.mipmap.laidianxianshi, R.mipmap.ling_bao, R.mipmap.xiangdan,
          R.mipmap.buhuanka, R.mipmap.f4g, R.mipmap.luntan
  };
  private LayoutInflater inflater;
  private String[] names;

  public MobileServerAdapter(Context context) {
    // The names are read once at construction, so the row count stays fixed for the adapter's
    // life.
    this.names = context.getResources().getStringArray(R.array.mobile_service_name_array);
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return this.names.length;
  }

  @Override
  public Object getItem(int position) {
    return this.names[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder h;
    if (convertView != null) {
      h = (ViewHolder) convertView.getTag();
    } else {
      convertView = this.inflater.inflate(R.layout.item_mobile_server, null);
      h = new ViewHolder(convertView);
      convertView.setTag(h);
    }
    h.serverName.setText(this.names[position]);
    h.serverIcon.setImageResource(iconResIds[position]);
    return convertView;
  }

  static class ViewHolder {
    @InjectView(R.id.server_icon)
    ImageView serverIcon;
    @InjectView(R.id.server_name)
    TextView serverName;

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }
}
