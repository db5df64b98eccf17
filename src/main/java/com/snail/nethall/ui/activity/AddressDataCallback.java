/*
 * Fills the four address wheels of EditAddressActivity (province, city, zone and street) from one
 * server reply that carries every level's list, with the current choice marked by is_selectd == 1.
 * For each level it sets a wheel adapter showing three rows, records the marked entry's index and
 * name in the activity, and moves the wheel to that entry. The city, zone and street lists are
 * also cached in SnailMobileOpenApp under the id of the selected parent. The wheel listeners and
 * AreaListCallback later look them up through provinceIndex, cityIndex and areaIndex. Code "1013"
 * asks the user to log in, and other codes show the server message.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.AreaWheelAdapter;
import com.snail.nethall.model.Area;
import com.snail.nethall.model.EditArea;
import com.snail.nethall.prefs.ToastUtil;

import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AddressDataCallback implements Callback<EditArea> {
    final EditAddressActivity activity;

    AddressDataCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(EditArea editArea, Response response) {
        handleAddressData(editArea, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleAddressData(EditArea area, Response response) {

        if (area.getCode().equals("0")) {
            if (area.value != null) {
                // the selected entry of each level, or null if none is marked
                Area.Info provinceInfo = null;
                if (area.value.province != null && !area.value.province.isEmpty()) {
                    // AREAS holds the whole province list; every later cache lookup starts from
                    // AREAS[provinceIndex].id.
                    SnailMobileOpenApp.AREAS = area.value.province.toArray(new Area.Info[area.value.province.size()]);
                    activity.wheel_province.setViewAdapter(new AreaWheelAdapter(activity, SnailMobileOpenApp.AREAS));
                    activity.wheel_province.setVisibleItems(3);

                    // Takes the first entry marked selected; indexOf finds its position because it
                    // is the same object taken from that list. If none is marked, provinceIndex
                    // keeps its previous value.
                    Iterator<Area.Info> iterator = area.value.province.iterator();
                    while (iterator.hasNext()) {
                        Area.Info item = iterator.next();
                        if (item.is_selectd == 1) {
                            provinceInfo = item;
                            activity.provinceIndex = area.value.province.indexOf(item);
                            activity.provinceName = item.name;
                            break;
                        }
                    }
                    activity.wheel_province.setCurrentItem(activity.provinceIndex);// 初始化时显示的数据
                }

                Area.Info cityInfo = null;
                if (area.value.city != null && !area.value.city.isEmpty()) {
                    // The city list is keyed by the id of provinceInfo from the loop above. An
                    // existing entry is not replaced, so a list cached earlier stays in the cache.
                    if (!SnailMobileOpenApp.areaCache.containsKey(provinceInfo.id)) {
                        SnailMobileOpenApp.areaCache.put(provinceInfo.id, area.value.city.toArray(new Area.Info[area.value.city.size()]));
                    }
                    // The wheel is built from this reply's list even when the cache already held
                    // one for that id.
                    activity.wheel_city.setViewAdapter(new AreaWheelAdapter(activity, area.value.city
                            .toArray(new Area.Info[area.value.city.size()])));
                    activity.wheel_city.setVisibleItems(3);
                    Iterator<Area.Info> iterator = area.value.city.iterator();
                    while (iterator.hasNext()) {
                        Area.Info item = iterator.next();
                        if (item.is_selectd == 1) {
                            cityInfo = item;
                            activity.cityIndex = area.value.city.indexOf(item);
                            activity.cityName = item.name;
                            break;
                        }
                    }
                    activity.wheel_city.setCurrentItem(activity.cityIndex);// 初始化时显示的数据
                }

                Area.Info zoneInfo = null;
                if (area.value != null && !area.value.zone.isEmpty()) {
                    // Zones are cached under the selected city's id, in the same way cities were
                    // cached under the province's id.
                    if (!SnailMobileOpenApp.cityCache.containsKey(cityInfo.id)) {
                        SnailMobileOpenApp.cityCache.put(cityInfo.id, area.value.zone.toArray(new Area.Info[area.value.zone.size()]));
                    }
                    activity.wheel_area.setViewAdapter(new AreaWheelAdapter(activity, area.value.zone
                            .toArray(new Area.Info[area.value.zone.size()])));
                    activity.wheel_area.setVisibleItems(3);

                    Iterator<Area.Info> iterator = area.value.zone.iterator();
                    while (iterator.hasNext()) {
                        Area.Info item = iterator.next();
                        if (item.is_selectd == 1) {
                            zoneInfo = item;
                            activity.areaIndex = area.value.zone.indexOf(item);
                            activity.areaName = item.name;
                            break;
                        }
                    }
                    activity.wheel_area.setCurrentItem(activity.areaIndex);
                }

                // Writes the combined label through the R.string.province format; an empty name at
                // any level falls back to 省, 市 or 区 for that level.
                activity.et_province.setText(activity.getString(
                        R.string.province,
                        TextUtils.isEmpty(provinceInfo.name) ? "省" : provinceInfo.name,
                        TextUtils.isEmpty(cityInfo.name) ? "市" : cityInfo.name,
                        TextUtils.isEmpty(zoneInfo.name) ? "区" : zoneInfo.name));

                if (area.value.street != null && !area.value.street.isEmpty()) {
                    // Streets are cached under the selected zone's id; StreetWheelListener reads
                    // them back through the AREAS, areaCache and cityCache chain.
                    if (!SnailMobileOpenApp.districtCache.containsKey(zoneInfo.id)) {
                        SnailMobileOpenApp.districtCache.put(zoneInfo.id, area.value.street.toArray(new Area.Info[area.value.street.size()]));
                    }
                    activity.wheel_street.setViewAdapter(new AreaWheelAdapter(activity, area.value.street
                            .toArray(new Area.Info[area.value.street.size()])));
                    activity.wheel_street.setVisibleItems(3);
                    // The marked street fills et_street and selectedStreetName. With none marked,
                    // streetIndex keeps its previous value and the street field is unchanged.
                    for (Area.Info streetInfo : area.value.street) {
                        if (streetInfo.is_selectd == 1) {
                            activity.streetIndex = area.value.street.indexOf(streetInfo);
                            activity.et_street.setText(streetInfo.name);
                            activity.selectedStreetName = streetInfo.name;
                            break;
                        }

                    }
                    activity.wheel_street.setCurrentItem(activity.streetIndex);// 初始化时显示的数据
                }
            }
        } else if (area.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(area.getMsg());
        }

    }
}
