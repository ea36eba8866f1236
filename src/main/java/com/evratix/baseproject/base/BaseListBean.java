package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the beans shown in paged lists. The id that pages a list is each subclass's own: the
 * base holds the max id of the item, used as the cursor of the next page.
 */
public class BaseListBean implements Parcelable {
    public Long maxId;

    public BaseListBean() {
    }

    protected BaseListBean(Parcel in) {
        maxId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getMaxId() {
        return maxId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(maxId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseListBean> CREATOR = new Creator<BaseListBean>() {
        @Override
        public BaseListBean createFromParcel(Parcel source) {
            return new BaseListBean(source);
        }

        @Override
        public BaseListBean[] newArray(int size) {
            return new BaseListBean[size];
        }
    };
}
