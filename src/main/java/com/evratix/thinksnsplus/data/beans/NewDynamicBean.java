/*
 * Carries one feed item with author details, text, counters, category, media and an advertising
 * position, and can be passed between Android components as a Parcelable. writeToParcel lets
 * BaseListBean write its part first and then writes this class's fields. The Parcel constructor
 * reads them back in the same order, after the same superclass step, and CREATOR calls that
 * constructor. Avatar, image and video objects travel as their url strings alone and are rebuilt
 * from them on arrival. A field added or moved must be changed at the same position in both
 * methods.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class NewDynamicBean extends BaseListBean {
    public static final int FOLLOW_NO = 0;
    public static final int FOLLOW_YES = 1;
    public String author_id;
    public String name;
    public String bio;
    public Avatar avatar;
    public int is_followed;
    public String info_id;
    public String title;        //商品标题 / 咨询标题 / 帖子标题
    public String summary;      //商品说明内容 / 咨询说明内容
    public String contents;     //帖子内容
    public String favorites_count;   //这条信息的点赞总数
    public String recommend_at; //设置精华帖时间
    public int is_favorites;    //是否为我收藏：1-是；0-否
    public String category_id;  //帖子所属板块ID
    public String category_name;
    public List<Images> images;




    public ImageSVideo images_video;
    public Video video;

    public String category_topped_at;
    public int is_top ; //1置顶帖子否0


    public String summary_title;


    /**
     * Only the no-argument constructor relies on this initial -1. The Parcel constructor
     * overwrites it with whatever value was written.
     */
    public int adIndex = -1;  // 当前数据在广告列表对应的位置，-1 表示没有
    public int info_type  ;
    public String comments_count ;// 评论数量
    /**
     * Leaves references null and ints 0, except adIndex, which starts at -1.
     */
    public NewDynamicBean() {
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Holds only a url, which is the whole of what the parcel methods carry for a video.
     */
    public static class Video {
        public String url;
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
    }
    public static class Images {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getSummary_title() {
        return summary_title;
    }

    public void setSummary_title(String summary_title) {
        this.summary_title = summary_title;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public static class ImageSVideo {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    public static class Avatar {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }
    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public ImageSVideo getImages_video() {
        return images_video;
    }

    public void setImages_video(ImageSVideo images_video) {
        this.images_video = images_video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }

    public String getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(String favorites_count) {
        this.favorites_count = favorites_count;
    }

    public String getRecommend_at() {
        return recommend_at;
    }

    public void setRecommend_at(String recommend_at) {
        this.recommend_at = recommend_at;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * Must read exactly the sequence writeToParcel writes, starting with the superclass part
     * through super(in). Reading one value out of turn shifts every later read onto the wrong
     * field.
     */
    public NewDynamicBean(Parcel in) {
        super(in);
        author_id = in.readString();
        name = in.readString();
        bio = in.readString();
        // A null url means no avatar was written, so avatar stays null. An Avatar that existed
        // with a null url also comes back as null.
        String avatarUrl = in.readString();
        if (avatarUrl != null) {
            avatar = new Avatar();
            avatar.url = avatarUrl;
        }
        is_followed = in.readInt();
        info_id = in.readString();
        title = in.readString();
        summary = in.readString();
        contents = in.readString();
        favorites_count = in.readString();
        recommend_at = in.readString();
        is_favorites = in.readInt();
        category_id = in.readString();
        category_name = in.readString();
        // Android returns null here when a null list was written, which leaves images null. An
        // empty list gives an empty images list. Each url, even a null one, becomes a fresh
        // Images, so two urls yield two entries in the same order.
        ArrayList<String> imageUrls = in.createStringArrayList();
        if (imageUrls != null) {
            images = new ArrayList<>();
            for (String url : imageUrls) {
                Images image = new Images();
                image.url = url;
                images.add(image);
            }
        }
        String imagesVideoUrl = in.readString();
        if (imagesVideoUrl != null) {
            images_video = new ImageSVideo();
            images_video.url = imagesVideoUrl;
        }
        String videoUrl = in.readString();
        if (videoUrl != null) {
            video = new Video();
            video.url = videoUrl;
        }
        category_topped_at = in.readString();
        is_top = in.readInt();
        summary_title = in.readString();
        adIndex = in.readInt();
        info_type = in.readInt();
        comments_count = in.readString();
    }

    /**
     * Writes every field, in the order the Parcel constructor reads them; a nested object travels
     * as its url (null when absent).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(author_id);
        dest.writeString(name);
        dest.writeString(bio);
        dest.writeString(avatar == null ? null : avatar.url);
        dest.writeInt(is_followed);
        dest.writeString(info_id);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(contents);
        dest.writeString(favorites_count);
        dest.writeString(recommend_at);
        dest.writeInt(is_favorites);
        dest.writeString(category_id);
        dest.writeString(category_name);
        // Stays null when images is null, so the reader can tell no list apart from an empty one.
        // An images list of three entries is written as three urls in order.
        ArrayList<String> imageUrls = null;
        if (images != null) {
            imageUrls = new ArrayList<>();
            for (Images image : images) {
                imageUrls.add(image.url);
            }
        }
        dest.writeStringList(imageUrls);
        dest.writeString(images_video == null ? null : images_video.url);
        dest.writeString(video == null ? null : video.url);
        dest.writeString(category_topped_at);
        dest.writeInt(is_top);
        dest.writeString(summary_title);
        dest.writeInt(adIndex);
        dest.writeInt(info_type);
        dest.writeString(comments_count);
    }

    /**
     * Android finds this static field by the exact name CREATOR when rebuilding beans.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<NewDynamicBean> CREATOR = new Parcelable.Creator<NewDynamicBean>() {
        @Override
        public NewDynamicBean createFromParcel(Parcel source) {
            return new NewDynamicBean(source);
        }

        @Override
        public NewDynamicBean[] newArray(int size) {
            return new NewDynamicBean[size];
        }
    };
}
