package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

import java.io.Serializable;

/**
 * A user as the server describes them: profile, balances, authentication and follow state.
 */
public class UserInfoBean implements Parcelable, Serializable {
    public long user_id;
    public String name;
    public String avatar;
    public String phone;
    public String intro;
    public String city;
    public String invite_code;
    public int is_auth;
    public long pension;
    public long foodstamp;
    public String ali_account;
    public int feed_topics_count;
    /** The user follows me. */
    public boolean follower;
    /** I follow the user. */
    public boolean following;
    public boolean blacked;
    public MineVipBean vip;
    public WalletBean wallet;
    public VerifiedBean verified;
    public ExtraBean extra;

    public UserInfoBean() {
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getIntro() {
        return intro;
    }

    public String getCity() {
        return city;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public long getPension() {
        return pension;
    }

    public long getFoodstamp() {
        return foodstamp;
    }

    public String getAli_account() {
        return ali_account;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public MineVipBean getVip() {
        return vip;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * Certification: status 0 reviewing, 1 passed, -1 refused; type "user" or "org"; the slogan
     * shown as the verified label.
     */
    public static class VerifiedBean implements Parcelable, Serializable {
        public int status;
        public String type;
        public String slogan;

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getSlogan() {
            return slogan;
        }

        protected VerifiedBean(Parcel in) {
            status = in.readInt();
            type = in.readString();
            slogan = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeString(type);
            dest.writeString(slogan);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
            @Override
            public VerifiedBean createFromParcel(Parcel in) {
                return new VerifiedBean(in);
            }

            @Override
            public VerifiedBean[] newArray(int size) {
                return new VerifiedBean[size];
            }
        };
    }

    /**
     * Counters of the user.
     */
    public static class ExtraBean implements Serializable {
        public int likes_count;

        public int getLikes_count() {
            return likes_count;
        }
    }

    protected UserInfoBean(Parcel in) {
        user_id = in.readLong();
        name = in.readString();
        avatar = in.readString();
        phone = in.readString();
        intro = in.readString();
        city = in.readString();
        invite_code = in.readString();
        is_auth = in.readInt();
        pension = in.readLong();
        foodstamp = in.readLong();
        ali_account = in.readString();
        feed_topics_count = in.readInt();
        follower = in.readByte() != 0;
        following = in.readByte() != 0;
        blacked = in.readByte() != 0;
        vip = (MineVipBean) in.readSerializable();
        wallet = (WalletBean) in.readSerializable();
        verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        extra = (ExtraBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(phone);
        dest.writeString(intro);
        dest.writeString(city);
        dest.writeString(invite_code);
        dest.writeInt(is_auth);
        dest.writeLong(pension);
        dest.writeLong(foodstamp);
        dest.writeString(ali_account);
        dest.writeInt(feed_topics_count);
        dest.writeByte((byte) (follower ? 1 : 0));
        dest.writeByte((byte) (following ? 1 : 0));
        dest.writeByte((byte) (blacked ? 1 : 0));
        dest.writeSerializable(vip);
        dest.writeSerializable(wallet);
        dest.writeParcelable(verified, flags);
        dest.writeSerializable(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
