/*
 * Carries an ad in one of two typed forms between Android components. Inside the same Parcel the
 * feed-like ad travels as a nested Parcelable and the image ad as a Serializable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageAdvert;

/**
 * The typed content of an ad: a feed-like ad (analog) or a plain image ad.
 */
public class AdvertFormat implements Parcelable {
    public DynamicListAdvert analog;
    public ImageAdvert image;

    public AdvertFormat() {
    }

    /**
     * Reads the two fields in the order writeToParcel writes them; swapping either pair would make
     * each side read the other's bytes. A field that was null when written comes back null.
     */
    protected AdvertFormat(Parcel in) {
        analog = in.readParcelable(DynamicListAdvert.class.getClassLoader());
        image = (ImageAdvert) in.readSerializable();
    }

    public DynamicListAdvert getAnalog() {
        return analog;
    }

    public void setAnalog(DynamicListAdvert analog) {
        this.analog = analog;
    }

    public ImageAdvert getImage() {
        return image;
    }

    public void setImage(ImageAdvert image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(analog, flags);
        dest.writeSerializable(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds ads through the protected constructor, which keeps the read order in one place.
     */
    public static final Creator<AdvertFormat> CREATOR = new Creator<AdvertFormat>() {
        @Override
        public AdvertFormat createFromParcel(Parcel source) {
            return new AdvertFormat(source);
        }

        @Override
        public AdvertFormat[] newArray(int size) {
            return new AdvertFormat[size];
        }
    };
}
