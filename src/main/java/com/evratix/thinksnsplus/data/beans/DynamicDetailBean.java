/*
 * Carries one feed as a single mutable bean: scalar fields for ids, text, counts and flags, plus
 * lists and nested beans for likes, images, likers, reward, video and attached content. The nested
 * Video, FileBean and ImagesBean types hold the media, and each converter class pairs one list or
 * object field type with the Gson Type needed to read it back. The list base pages with getMaxId,
 * which returns id, so the last feed on screen anchors the next request. handleData normalises the
 * likers list and like count, getFriendlyContent strips markup, and a Parcel carries the whole
 * bean as one Gson JSON string.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.BaseJsonConvert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feed of the older feed lists (text, images, video, likes, paid node, author), as the server
 * sends it and as {@link DynamicDetailBeanDao} stores it. The object columns are kept as JSON
 * through the nested converters.
 */
public class DynamicDetailBean extends BaseListBean {

    /**
     * author_id, comments_count and category_id below are declared as String, so any arithmetic or
     * id comparison on them needs parsing first; info_id, by contrast, is a primitive long that
     * reads 0 when unset.
     */
    public long info_id;
    public String title;
    public int info_type;
    public String name;
    public String author_id;
    public String comments_count;
    public String recommend_at;
    public String category_topped_at;
    public String medias;
    public String category_id;
    /**
     * Boxed, so a feed without an id holds null. getMaxId hands this value to the list base, which
     * anchors the next page request on the last feed's id.
     */
    public Long id;
    /**
     * The timestamps are held as Strings; nothing in this class parses or compares them.
     */
    public String created_at;
    public String recommended_at;
    public String updated_at;
    public String deleted_at;
    public Long user_id;
    public String feed_content;
    public int feed_from;
    /**
     * Not checked on assignment. handleData raises a negative value to 0, so -2 becomes 0, while a
     * value of 0 or more is kept.
     */
    public int feed_digg_count;
    public int feed_view_count;
    public int feed_share_count;
    public int feed_comment_count;
    public String feed_latitude;
    public String feed_longtitude;
    public String feed_geohash;
    public int audit_status;
    public int is_top;
    public int is_helper;
    public Long feed_mark;
    /**
     * Two getters read this flag, isHas_digg and getHas_digg, and both return the same value.
     */
    public boolean has_digg;
    public boolean has_collect;
    public long amount;
    /**
     * likes, images, diggs, digUserInfoList, reward and video have exactly the types handled by
     * LikeBeanConvert, ImagesBeansVonvert, IntegerParamsConverter, DynamicDigListBeanConverter,
     * RewardCountBeanConverter and VideoConverter, one converter per field type.
     */
    public List<DynamicLikeBean> likes;
    public boolean paid;
    /**
     * Each element may carry a server url, a local imgUrl, or both; getGlideUrl on an element
     * looks only at url.
     */
    public List<ImagesBean> images;
    public List<Integer> diggs;
    public PaidNote paid_node;
    public UserInfoBean userInfoBean;
    /**
     * Boxed, so it stays null when unset, unlike the int counters above, which default to 0.
     */
    public Integer hot;
    public boolean isFollowed;
    public int state;
    public String sendFailMessage;
    public int top;
    /**
     * Can be null after loading. handleData swaps null for an empty ArrayList, so code that adds
     * likers after it has run needs no null check.
     */
    public List<DynamicDigListBean> digUserInfoList;
    public RewardsCountBean reward;
    public Video video;
    public int index;
    public List<CircleListBean> topics;
    public List<FeedTypeBean> categories;
    /**
     * repostable_type is a String and repostable_id a boxed Long; both stay null on a feed that
     * has neither.
     */
    public String repostable_type;
    public Long repostable_id;
    /**
     * The field name is what Gson uses as the JSON key when the feed crosses a Parcel; the
     * accessors are getMLetter and setMLetter.
     */
    public Letter mLetter;
    public GoodsBean commodity;
    public long qaTopicId;
    public QATopicListBean qATopicListBean;
    public KownledgeBean knowledge;
    public InfoBean infoBean;
    public ActivitiesBean activitiesBean;
    public QABean qaBean;
    public int adIndex;
    public boolean adoption;

    /**
     * True while the feed is shown on its detail page (not stored).
     */
    public transient boolean detail;
    /**
     * Transient, so Gson leaves it out of the JSON written to a Parcel, and a feed read back from
     * one has no session until __setDaoSession is called again.
     */
    public transient DaoSession daoSession;

    /**
     * Gson builds the bean through this no-argument constructor when reading a Parcel, then fills
     * the fields from the JSON.
     */
    public DynamicDetailBean() {
    }

    /**
     * Sets every field except detail and daoSession, in declaration order; those two transient
     * fields keep their defaults of false and null.
     */
    public DynamicDetailBean(long info_id,
            String title,
            int info_type,
            String name,
            String author_id,
            String comments_count,
            String recommend_at,
            String category_topped_at,
            String medias,
            String category_id,
            Long id,
            String created_at,
            String recommended_at,
            String updated_at,
            String deleted_at,
            Long user_id,
            String feed_content,
            int feed_from,
            int feed_digg_count,
            int feed_view_count,
            int feed_share_count,
            int feed_comment_count,
            String feed_latitude,
            String feed_longtitude,
            String feed_geohash,
            int audit_status,
            int is_top,
            int is_helper,
            Long feed_mark,
            boolean has_digg,
            boolean has_collect,
            long amount,
            List<DynamicLikeBean> likes,
            boolean paid,
            List<ImagesBean> images,
            List<Integer> diggs,
            PaidNote paid_node,
            UserInfoBean userInfoBean,
            Integer hot,
            boolean isFollowed,
            int state,
            String sendFailMessage,
            int top,
            List<DynamicDigListBean> digUserInfoList,
            RewardsCountBean reward,
            Video video,
            int index,
            List<CircleListBean> topics,
            List<FeedTypeBean> categories,
            String repostable_type,
            Long repostable_id,
            Letter mLetter,
            GoodsBean commodity,
            long qaTopicId,
            QATopicListBean qATopicListBean,
            KownledgeBean knowledge,
            InfoBean infoBean,
            ActivitiesBean activitiesBean,
            QABean qaBean,
            int adIndex,
            boolean adoption) {
        this.info_id = info_id;
        this.title = title;
        this.info_type = info_type;
        this.name = name;
        this.author_id = author_id;
        this.comments_count = comments_count;
        this.recommend_at = recommend_at;
        this.category_topped_at = category_topped_at;
        this.medias = medias;
        this.category_id = category_id;
        this.id = id;
        this.created_at = created_at;
        this.recommended_at = recommended_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_share_count = feed_share_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.is_top = is_top;
        this.is_helper = is_helper;
        this.feed_mark = feed_mark;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot = hot;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.index = index;
        this.topics = topics;
        this.categories = categories;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.mLetter = mLetter;
        this.commodity = commodity;
        this.qaTopicId = qaTopicId;
        this.qATopicListBean = qATopicListBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.adIndex = adIndex;
        this.adoption = adoption;
    }


    /**
     * Stores the session for this bean. The field is transient, so it has to be set again on a
     * bean rebuilt from a Parcel.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * The list pages by the feed id.
     */
    @Override
    public Long getMaxId() {
        // Returns null when id is null. When the list has no max-id argument, the list base then
        // passes that null as the anchor, and String.valueOf turns it into the text "null" for the
        // id argument of the request.
        return id;
    }

    /**
     * Same value as getHas_digg; both read has_digg.
     */
    public boolean isHas_digg() {
        return has_digg;
    }

    /**
     * False for any bean rebuilt from a Parcel, because the transient flag is not part of the
     * JSON.
     */
    public boolean isDetail() {
        return detail;
    }

    /**
     * Makes a feed read from a parcel or the cache ready for the list: the likers list exists and
     * the like count is never negative.
     */
    public void handleData() {
        // Only a null list is replaced, with a new empty ArrayList; an existing list, even an
        // empty one, is kept as is.
        if (digUserInfoList == null) {
            digUserInfoList = new ArrayList<>();
        }
        // Clamps only below zero: -5 becomes 0, while 0 and 7 stay unchanged. Nothing else, such
        // as the likers list size, is checked against the count.
        if (feed_digg_count < 0) {
            feed_digg_count = 0;
        }
    }

    /**
     * The feed text as a reader sees it: without markup tags, "" when there is none.
     */
    public String getFriendlyContent() {
        // TextUtils.isEmpty covers both null and "", so null content never reaches replaceAll.
        if (TextUtils.isEmpty(feed_content)) {
            return "";
        }
        // The pattern removes each run from a '<' to the next '>': "<p>Hi <b>all</b></p>" gives
        // "Hi all". A '<' with no later '>' stays, so "a < b" is unchanged, but "x<y and z>w"
        // becomes "xw". Entities such as &amp; are left as they are.
        return feed_content.replaceAll("<[^>]*>", "");
    }

    public long getInfo_id() {
        return info_id;
    }

    public void setInfo_id(long info_id) {
        this.info_id = info_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getRecommend_at() {
        return recommend_at;
    }

    public void setRecommend_at(String recommend_at) {
        this.recommend_at = recommend_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getMedias() {
        return medias;
    }

    public void setMedias(String medias) {
        this.medias = medias;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * Same value as getMaxId returns, the paging anchor of the list base.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRecommended_at() {
        return recommended_at;
    }

    public void setRecommended_at(String recommended_at) {
        this.recommended_at = recommended_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    /**
     * Can be negative until handleData has run on the bean.
     */
    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    /**
     * Takes any value, including a negative one, which handleData later clamps to 0.
     */
    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_share_count() {
        return feed_share_count;
    }

    public void setFeed_share_count(int feed_share_count) {
        this.feed_share_count = feed_share_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(int is_helper) {
        this.is_helper = is_helper;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    /**
     * Same value as isHas_digg.
     */
    public boolean getHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * May return null if handleData has not run since the list was set or loaded.
     */
    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    /**
     * Accepts null; a later handleData replaces it with an empty list.
     */
    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleListBean> topics) {
        this.topics = topics;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedTypeBean> categories) {
        this.categories = categories;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public Long getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(Long repostable_id) {
        this.repostable_id = repostable_id;
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public long getQaTopicId() {
        return qaTopicId;
    }

    public void setQaTopicId(long qaTopicId) {
        this.qaTopicId = qaTopicId;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public void setQaBean(QABean qaBean) {
        this.qaBean = qaBean;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public boolean getAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    /**
     * A feed video: the file, its cover and the downloadable resource.
     */
    public static class Video implements Serializable {
        /**
         * url is the only field here with a setter; cover, resource, width and height are filled
         * directly, for example by Gson reading the parcel's JSON.
         */
        public String url;
        /**
         * cover and resource are both FileBean, each just a wrapper round a url, and either can be
         * null when absent.
         */
        public FileBean cover;
        public FileBean resource;
        /**
         * width and height read 0 when the data gave none; no getter here substitutes another
         * value.
         */
        public int width;
        public int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public FileBean getCover() {
            return cover;
        }

        public FileBean getResource() {
            return resource;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * A file on the server, named by its url.
     */
    public static class FileBean implements Serializable {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One image of a feed: its url on the server, or imgUrl, the local file of an image not sent
     * yet; its size and the size it is shown at.
     */
    public static class ImagesBean implements Serializable {
        /**
         * url is the server copy and imgUrl the local file. getGlideUrl looks only at url, so an
         * image known only by imgUrl gets no GlideUrl.
         */
        public String url;
        public String imgUrl;
        public int width;
        public int height;
        /**
         * Read through getImgMimeType, whose name differs from the field's.
         */
        public String mime;
        /**
         * Kept apart from width and height, so a layout can record the size it chose without
         * changing the image's own size.
         */
        public int imageViewWidth;
        public int imageViewHeight;
        public int currentWith;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getImgMimeType() {
            return mime;
        }

        public int getImageViewWidth() {
            return imageViewWidth;
        }

        public int getImageViewHeight() {
            return imageViewHeight;
        }

        public int getCurrentWith() {
            return currentWith;
        }

        /**
         * The server image for Glide; null when the image has no url.
         */
        public GlideUrl getGlideUrl() {
            // An empty or null url gives null instead of a GlideUrl, so callers receive null for
            // an image known only by imgUrl and have to load it from another source.
            return TextUtils.isEmpty(url) ? null : new GlideUrl(url);
        }
    }

    /**
     * Stores the likes of a feed as JSON text.
     */
    public static class LikeBeanConvert extends BaseJsonConvert<List<DynamicLikeBean>> {
        public LikeBeanConvert() {
            // The anonymous TypeToken subclass captures the full generic type
            // List<DynamicLikeBean>. A class literal could only give List, and Gson would then not
            // know which element type to build.
            super(new TypeToken<List<DynamicLikeBean>>() {
            }.getType());
        }
    }

    /**
     * Stores the images of a feed as JSON text.
     */
    public static class ImagesBeansVonvert extends BaseJsonConvert<List<ImagesBean>> {
        public ImagesBeansVonvert() {
            // Same TypeToken capture, here for List<ImagesBean>, so each element is read back as
            // an ImagesBean rather than as a generic map.
            super(new TypeToken<List<ImagesBean>>() {
            }.getType());
        }
    }

    /**
     * Stores the liker ids of a feed as JSON text.
     */
    public static class IntegerParamsConverter extends BaseJsonConvert<List<Integer>> {
        public IntegerParamsConverter() {
            // Captures List<Integer>; with a raw List, Gson would read the JSON numbers as Double
            // instead of Integer.
            super(new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    /**
     * Stores the likers of a feed as JSON text.
     */
    public static class DynamicDigListBeanConverter extends BaseJsonConvert<List<DynamicDigListBean>> {
        public DynamicDigListBeanConverter() {
            // Captures List<DynamicDigListBean> so that likers come back as beans, not as maps.
            super(new TypeToken<List<DynamicDigListBean>>() {
            }.getType());
        }
    }

    /**
     * Stores the reward count of a feed as JSON text.
     */
    public static class RewardCountBeanConverter extends BaseJsonConvert<RewardsCountBean> {
        public RewardCountBeanConverter() {
            // RewardsCountBean is not generic, so its class literal is enough to describe the
            // type.
            super(RewardsCountBean.class);
        }
    }

    /**
     * Stores the video of a feed as JSON text.
     */
    public static class VideoConverter extends BaseJsonConvert<Video> {
        public VideoConverter() {
            // Video is a plain class as well; its nested FileBean fields are read through their
            // declared types.
            super(Video.class);
        }
    }

    /**
     * The whole feed travels as its JSON form, so every field survives the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-transient field by reflection, nested beans included, into one
        // string keyed by field names. detail and daoSession are transient and left out, and by
        // default Gson omits fields that are null.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<DynamicDetailBean> CREATOR = new Parcelable.Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            // Reads the single string and lets Gson build a new bean. Omitted fields come back
            // null, 0 or false, the transient fields keep their defaults, and handleData is not
            // called here.
            return new Gson().fromJson(source.readString(), DynamicDetailBean.class);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };
}
