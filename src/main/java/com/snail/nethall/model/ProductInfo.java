/*
 * Response model listing products. Each Info is Parcelable so a product can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must cover the same nine fields in the same
 * order and with the same types; otherwise every later field is read from the wrong bytes.
 */
package com.snail.nethall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductInfo extends BaseModel {
    private List<Info> value;

    public List<Info> getValue() {
        return value;
    }

    public static class Info implements Parcelable {
        private int id;
        private String name;
        private String shortName;
        private String url;
        private int type;
        private double price;
        private String desc;
        private String checkedVisible;
        private String checkedType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getCheckedVisible() {
            return checkedVisible;
        }

        public String getCheckedType() {
            return checkedType;
        }

        @Override
        public int describeContents() {
            // 0 means the contents include no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the parcel layout: int, three strings, int, double, three
            // strings.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.shortName);
            dest.writeString(this.url);
            dest.writeInt(this.type);
            dest.writeDouble(this.price);
            dest.writeString(this.desc);
            dest.writeString(this.checkedVisible);
            dest.writeString(this.checkedType);
        }

        /**
         * Reads in exactly the write order; a new field must be added at the same spot in both
         * methods.
         */
        protected Info(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.shortName = in.readString();
            this.url = in.readString();
            this.type = in.readInt();
            this.price = in.readDouble();
            this.desc = in.readString();
            this.checkedVisible = in.readString();
            this.checkedType = in.readString();
        }

        /**
         * The framework looks up this static field named CREATOR to rebuild Info objects from a
         * parcel; newArray supplies typed arrays of the requested size.
         */
        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }
}
