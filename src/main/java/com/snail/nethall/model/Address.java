/*
 * Response model carrying a list of address records under value.addrInfos, with a separate
 * totalNum count. Each record is Parcelable. writeToParcel flattens its eleven string fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Any change to one side must be mirrored on the other.
 */
package com.snail.nethall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Address extends BaseModel {
    public AddrInfo value;
    public int totalNum;

    public static class AddrInfo {
        public List<Info> addrInfos;
    }

    public static class Info implements Parcelable {
        public String account;
        public String type;
        public String id;
        public String addr;
        public String detailAddr;
        public String area;
        public String consignee;
        public String mobile;
        public String status;
        public String sdefault;
        public String zipCode;

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so no content flags are
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Parcel constructor below. status is
            // written last, after sdefault and zipCode, which is not the field declaration order.
            // Adding or moving a field means changing both lists together, or every later value
            // lands in the wrong field.
            dest.writeString(this.account);
            dest.writeString(this.type);
            dest.writeString(this.id);
            dest.writeString(this.addr);
            dest.writeString(this.detailAddr);
            dest.writeString(this.area);
            dest.writeString(this.consignee);
            dest.writeString(this.mobile);
            dest.writeString(this.sdefault);
            dest.writeString(this.zipCode);
            dest.writeString(this.status);
        }

        public Info() {
        }

        /**
         * Reads strings in exactly the order writeToParcel wrote them. For example, the ninth
         * string read is sdefault and the eleventh is status.
         */
        protected Info(Parcel in) {
            this.account = in.readString();
            this.type = in.readString();
            this.id = in.readString();
            this.addr = in.readString();
            this.detailAddr = in.readString();
            this.area = in.readString();
            this.consignee = in.readString();
            this.mobile = in.readString();
            this.sdefault = in.readString();
            this.zipCode = in.readString();
            this.status = in.readString();
        }

        /**
         * Android looks this static field up by name when unparceling, so it must stay public,
         * static and named CREATOR.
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
