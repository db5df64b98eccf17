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
   * Indexed by position alongside mobile_service_name_array: entry n is the icon for name n. Both
   * must keep the same order, and this array must be at least as long.
   */
  private static final int[] iconResIds = {
          R.mipmap.ic_invite, R.mipmap.xuyuebiangeng, R.mipmap.laidianxianshi, R.mipmap.ling_bao, R.mipmap.xiangdan,
          R.mipmap.buhuanka, R.mipmap.f4g, R.mipmap.luntan
  };
  private LayoutInflater inflater;
  private String[] names;

  public MobileServerAdapter(Context context) {
    this.names = context.getResources().getStringArray(R.array.mobile_service_name_array);
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    // The row count comes from the string array alone. Any row past the end of iconResIds throws
    // ArrayIndexOutOfBoundsException.
    return this.names.length;
  }

  @Override
  public Object getItem(int paramInt) {
    return this.names[paramInt];
  }

  @Override
  public long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ViewHolder h;
    if (paramView != null) {
      h = (ViewHolder) paramView.getTag();
    } else {
      paramView = this.inflater.inflate(R.layout.item_mobile_server, null);
      h = new ViewHolder(paramView);
      paramView.setTag(h);
    }
    h.serverName.setText(this.names[paramInt]);
    h.serverIcon.setImageResource(iconResIds[paramInt]);
    return paramView;
  }

  static class ViewHolder {
    @InjectView(R.id.server_icon)
    ImageView serverIcon;
    @InjectView(R.id.server_name)
    TextView serverName;

    ViewHolder(View paramView) {
      ButterKnife.inject(this, paramView);
    }
  }
}
