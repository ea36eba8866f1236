/*
 * Holds one ad as four strings and moves it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad shown as a feed row ("feed:analog" / "news:analog"): source, title, image, link.
 */
public class DynamicListAdvert implements Parcelable {
    public String source;
    public String title;
    public String image;
    public String url;

    public DynamicListAdvert() {
    }

    /**
     * Reads must follow writeToParcel's order (source, title, image, url); reordering either side
     * silently swaps field values.
     */
    protected DynamicListAdvert(Parcel in) {
        source = in.readString();
        title = in.readString();
        image = in.readString();
        url = in.readString();
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<DynamicListAdvert> CREATOR = new Creator<DynamicListAdvert>() {
        @Override
        public DynamicListAdvert createFromParcel(Parcel source) {
            return new DynamicListAdvert(source);
        }

        @Override
        public DynamicListAdvert[] newArray(int size) {
            return new DynamicListAdvert[size];
        }
    };
}
