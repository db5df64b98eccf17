/*
 * Parcelable contact entry with a name, number, first letter, pinyin and initials. writeToParcel
 * and the Parcel constructor must list the five strings in the same order. CREATOR ties that
 * constructor into Android's unparceling.
 */
package com.snail.nethall.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Contacter implements Parcelable {
    public String name;
    public String number;

    /**
     * 拼音
     */
    public String pinyin;
    public String firsrtLetter;

    /**
     * 首字母
     */
    public String shouzimu;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.number);
        // The write order is name, number, firsrtLetter, pinyin, shouzimu, which differs from
        // declaration order because pinyin is declared before firsrtLetter. The Parcel constructor
        // must match this order, not the field order.
        dest.writeString(this.firsrtLetter);
        dest.writeString(this.pinyin);
        dest.writeString(this.shouzimu);
    }

    public Contacter() {
    }

    /**
     * Only name, firsrtLetter and pinyin are set here; number and shouzimu stay null.
     */
    public Contacter(String name, String firsrtLetter, String pinyin) {
        this.name = name;
        this.firsrtLetter = firsrtLetter;
        this.pinyin = pinyin;
    }

    protected Contacter(Parcel in) {
        this.name = in.readString();
        this.number = in.readString();
        this.firsrtLetter = in.readString();
        this.pinyin = in.readString();
        this.shouzimu = in.readString();
    }

    /**
     * Must remain public, static and named CREATOR for Android to rebuild Contacter objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<Contacter> CREATOR = new Parcelable.Creator<Contacter>() {
        @Override
        public Contacter createFromParcel(Parcel source) {
            return new Contacter(source);
        }

        @Override
        public Contacter[] newArray(int size) {
            return new Contacter[size];
        }
    };
}
