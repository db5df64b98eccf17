/*
 * Parcelable pair of an image URL and a name. writeToParcel writes imgUrl then name, the Parcel
 * constructor reads them in that order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.snail.nethall.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServcieBean implements Parcelable {
    public String imgUrl;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would put the name into imgUrl and
        // the URL into name.
        dest.writeString(this.imgUrl);
        dest.writeString(this.name);
    }

    public ServcieBean() {
    }

    public ServcieBean(String imgUrl, String name) {
        this.imgUrl = imgUrl;
        this.name = name;
    }

    protected ServcieBean(Parcel in) {
        this.imgUrl = in.readString();
        this.name = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for unparceling to find it.
     */
    public static final Parcelable.Creator<ServcieBean> CREATOR = new Parcelable.Creator<ServcieBean>() {
        @Override
        public ServcieBean createFromParcel(Parcel source) {
            return new ServcieBean(source);
        }

        @Override
        public ServcieBean[] newArray(int size) {
            return new ServcieBean[size];
        }
    };
}
