package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageAdvert;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

/**
 * @Describe 广告
 */
public class RealAdvertListBean extends BaseListBean {
    /**
     * Link prefixes recognised by handleAdervtClick. None of them is a prefix of another, so their
     * branch order there does not matter; only the plain http check must stay last.
     */
    public static final String ADVERT_LINK_TYPE_PROTO_QA = "qa:";  // 问答
    public static final String ADVERT_LINK_TYPE_PROTO_USER = "user:";// 用户
    public static final String ADVERT_LINK_TYPE_PROTO_FEED = "feed:";// 动态
    public static final String ADVERT_LINK_TYPE_PROTO_THEME = "theme:"; // 频道
    public static final String ADVERT_LINK_TYPE_PROTO_CIRCLE = "topic:";//圈子
    public static final String ADVERT_LINK_TYPE_PROTO_ACTIVITY = "activity:";//活动
    public static final String ADVERT_LINK_TYPE_PROTO_INFO = "info:";//资讯
    public static final String ADVERT_LINK_TYPE_PROTO_COMMODITY = "commodity:";//商品
    public static final String ADVERT_LINK_TYPE_PROTO_KNOWLEDGE = "knowledge:";//知识
    public static final String ADVERT_LINK_TYPE_PROTO_LINK = "link:";//其他广告  用webview
    /**
     * id : 3
     * space_id : 1
     * title : 鸿蒙系统
     * sort : 1
     * type : feed:analog
     * data : {"source":"ThinkSNS","url":"topic:5","title":"鸿蒙系统开源"}
     */

    public Long id;
    public Long space_id;
    public String title;
    public int sort;
    /**
     * analog 就是与其他广告不同，拥有点赞评论转发属性
     * image 纯图片
     */
    public String type;
    /**
     * Raw ad payload, typed only as Object. getAdvertFormat turns it into a typed format. It is
     * never written to a Parcel.
     */
    public Object data;
    public String created_at;
    public String updated_at;
    /**
     * Typed view of data, built once and then cached by getAdvertFormat.
     */
    public AdvertFormat advertFormat;

    // 广告点击跳转
    public static void handleAdervtClick(Context context, String url, String webviewTitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith(ADVERT_LINK_TYPE_PROTO_QA)) {
            try {
                Integer.parseInt(url.replace(ADVERT_LINK_TYPE_PROTO_QA, ""));
                // TODO: 跳转相应的问答
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_ACTIVITY)) {
            try {
                long activeId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_ACTIVITY, ""));
                ActivitiesBean activitiesBean = new ActivitiesBean();
                activitiesBean.setId(activeId);
                //TODO 跳转到活动详情
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_USER)) {
            try {
                long userId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_USER, ""));
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUser_id(userId);
                PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_FEED)) {
            try {
                long feedId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_FEED, ""));
                DynamicDetailActivity.startDynamicDetailActivity(context, feedId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_THEME)) {
            String channelId = url.replaceFirst(ADVERT_LINK_TYPE_PROTO_THEME, "");
            // TODO: 跳转频道
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_CIRCLE)) {
            try {
                long cirleId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_CIRCLE, ""));
                //TODO  进入指定圈子
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_INFO)) {
            try {
                long infoId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_INFO, ""));
                InfoBean infoBean = new InfoBean();
                infoBean.setId(infoId);
                InfoDetailActivity.startInfoDetailActivity(context, infoBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_COMMODITY)) {
            try {
                long commodityId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_COMMODITY, ""));
                GoodsBean shopDetailBean = new GoodsBean();
                shopDetailBean.setId(commodityId);
                //TODO  进入指定商品
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE)) {
            try {
                long konwledgeId = Long.parseLong(url.replace(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE, ""));
                KownledgeBean kownledgeBean = new KownledgeBean();
                kownledgeBean.setId(konwledgeId);
                //TODO  进入指定知识详情
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(ADVERT_LINK_TYPE_PROTO_LINK)) {
            // Only the first link: is removed, so the rest of the address is passed on unchanged
            // together with the given title.
            CustomWEBActivity.startCustomWEBActivity(context, url.replaceFirst(ADVERT_LINK_TYPE_PROTO_LINK, ""), webviewTitle);
        } else if (url.startsWith("http")) {
            CustomWEBActivity.startCustomWEBActivity(context, url, webviewTitle);
        }
    }

    /**
     * Builds the typed format lazily and caches it, so later changes to data or type are ignored
     * once it exists. Null data returns null and caches nothing. Otherwise type must be non-null,
     * since switching on a null String throws NullPointerException.
     */
    public AdvertFormat getAdvertFormat() {
        if (advertFormat != null) {
            return advertFormat;
        }
        if (data == null) {
            return null;
        }
        advertFormat = new AdvertFormat();
        // Round-trips data through JSON so that whatever Gson produced for the Object field
        // becomes the typed class.
        Gson gson = new Gson();
        switch (type) {
            case "feed:analog":
                DynamicListAdvert listAdvert = gson.fromJson(gson.toJson(data), DynamicListAdvert.class);
                advertFormat.setAnalog(listAdvert);
                break;
            case "image":
                ImageAdvert imageAdvert = gson.fromJson(gson.toJson(data), ImageAdvert.class);
                advertFormat.setImage(imageAdvert);
                break;
            // Handled exactly like feed:analog.
            case "news:analog":
                listAdvert = gson.fromJson(gson.toJson(data), DynamicListAdvert.class);
                advertFormat.setAnalog(listAdvert);
                break;
            // Any other type still yields and caches an empty format, not null.
            default:
        }
        return advertFormat;
    }

    /**
     * A null argument rebuilds the format from data right away. Unlike getAdvertFormat, only
     * feed:analog and image are mapped here; any other type, news:analog included, stores an empty
     * format.
     */
    public void setAdvertFormat(AdvertFormat advertFormat) {
        if (advertFormat != null) {
            this.advertFormat = advertFormat;
        } else {
            AdvertFormat format = new AdvertFormat();
            Gson gson = new Gson();
            switch (type) {
                case "feed:analog":
                    DynamicListAdvert listAdvert = gson.fromJson(gson.toJson(data), DynamicListAdvert.class);
                    format.setAnalog(listAdvert);
                    break;
                case "image":
                    ImageAdvert imageAdvert = gson.fromJson(gson.toJson(data), ImageAdvert.class);
                    format.setImage(imageAdvert);
                    break;
                default:
            }
            this.advertFormat = format;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSpace_id() {
        return space_id;
    }

    public void setSpace_id(Long space_id) {
        this.space_id = space_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. advertFormat is written in
        // place of data, so an unparcelled copy keeps its parsed format.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeValue(this.space_id);
        dest.writeString(this.title);
        dest.writeInt(this.sort);
        dest.writeString(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.advertFormat, flags);
    }

    public RealAdvertListBean() {
    }

    public RealAdvertListBean(Parcel in) {
        super(in);
        // readValue, paired with writeValue, keeps a null id or space_id as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.space_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.sort = in.readInt();
        this.type = in.readString();
        // data is not written to the parcel, so it is not read back either
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // With data absent after unparcelling, getAdvertFormat can only return this value, and
        // returns null if it was null.
        this.advertFormat = in.readParcelable(AdvertFormat.class.getClassLoader());
    }

    public static final Parcelable.Creator<RealAdvertListBean> CREATOR = new Parcelable.Creator<RealAdvertListBean>() {
        @Override
        public RealAdvertListBean createFromParcel(Parcel source) {
            return new RealAdvertListBean(source);
        }

        @Override
        public RealAdvertListBean[] newArray(int size) {
            return new RealAdvertListBean[size];
        }
    };

    /**
     * Leaves data null, so getAdvertFormat returns whatever advertFormat is passed in, including
     * null.
     */
    public RealAdvertListBean(Long id, Long space_id, String title, int sort, String type, String created_at, String updated_at, AdvertFormat advertFormat) {
        this.id = id;
        this.space_id = space_id;
        this.title = title;
        this.sort = sort;
        this.type = type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.advertFormat = advertFormat;
    }


}
