/*
 * Holds one channel or list entry as a Serializable bean, carrying its id, name, description,
 * display and video flags, and a raw item type. The constant sets name item types, channel states,
 * display modes and video flags. getItemType turns the stored type into the view type that a
 * BaseRecyclerViewAdapterHelper multi-item adapter uses to pick a layout.
 */
package com.evratix.thinksnsplus.widget.label.slide.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 超级频道 表格item实体bean
 */
public class TabInfoBean implements Serializable, MultiItemEntity {

    /**
     * 频道id
     */
    public String id;
    /**
     * 频道名
     */
    public String name;
    /**
     * 频道描述
     */
    public String Title;
    /**
     * 频道是否显示
     */
    public int is_display;
    /**
     * 频道是否有视频
     */
    public int is_video;

    /**
     * 频道列表类型
     */
    public int itemType;

    /**
     * 频道列表类型
     */
    public static final int TYPE_MY = 1;

    /**
     * 频道列表类型
     */
    public static final int TYPE_OTHER = 2;

    /**
     * 频道状态，固定
     */
    public static final int STATE_FIXED = 0;

    /**
     * 频道状态，待展示，未展示于tablayout
     */
    public static final int STATE_WAIT = 1;

    /**
     * 频道状态，待展示，已展示于tablayout
     */
    public static final int STATE_SHOW = 2;

    /**
     * 待展示可点击，可拖动
     */
    public static final int DISPLAY_TYPE_WAIT = 1;

    /**
     * 展示不能拖动
     */
    public static final int DISPLAY_TYPE_SHOW = 2;

    /**
     * 频道为视频为是
     */
    public static final int IS_VIDEO = 1;

    /**
     * 频道为视频为否
     */
    public static final int IS_NOT_VIDEO = 0;

    /**
     * 这个id是指默认获取全部的频道的id
     */
    public static final String ID_ALL = "10";


    /**
     * 频道标识指频道
     */
    public static final int TYPE_MY_CHANNEL = 3;
    /**
     * 频道标识指频道
     */
    public static final int TYPE_OTHER_CHANNEL = 4;

    /**
     * 频道标识指频道
     */
    public static final int TYPE_NORMAL = 5;


    /**
     * 最近浏览、频道类型
     */
    public static final int TYPE_HISTORY = 6;

    /**
     * 热门频道页面
     */
    public static final int TYPE_HOT = 7;

    /**
     * 搜索历史关键字和用户
     */
    public static final int TYPE_SEARCH_KEY_WORD = 8;


    /**
     * 热门关键字节点
     */
    public static final int TYPE_SEARCH_KEY_HOT = 9;


    /**
     * Leaves itemType at 0 and every reference field null, so getItemType reports TYPE_NORMAL
     * until setItemType is called.
     */
    public TabInfoBean() {
    }

    /**
     * Defaults the raw type to TYPE_MY_CHANNEL, so getItemType returns 3 for items built from just
     * a name.
     */
    public TabInfoBean(String name) {
        this(TYPE_MY_CHANNEL, name);
    }

    /**
     * Sets only name and the raw type; id and Title stay null and both int flags stay 0, which
     * matches IS_NOT_VIDEO.
     */
    public TabInfoBean(int itemType, String name) {
        this.name = name;
        this.itemType = itemType;
    }


    public String getId() {
        return id;
    }

    public int getIs_display() {
        return is_display;
    }

    /**
     * Returns the raw flag, compared against IS_VIDEO (1) and IS_NOT_VIDEO (0) rather than read as
     * a boolean.
     */
    public int getIs_video() {
        return is_video;
    }

    /**
     * Passes through the eight listed types unchanged and folds every other stored value,
     * including 0 and TYPE_NORMAL itself, into TYPE_NORMAL, so the adapter only ever sees nine
     * view types.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public int getItemType() {
        if (itemType == TYPE_MY) {
            return TYPE_MY;
        } else if (itemType == TYPE_OTHER) {
            return TYPE_OTHER;
        } else if (itemType == TYPE_MY_CHANNEL) {
            return TYPE_MY_CHANNEL;
        } else if (itemType == TYPE_OTHER_CHANNEL) {
            return TYPE_OTHER_CHANNEL;
        } else if (itemType == TYPE_HISTORY) {
            return TYPE_HISTORY;
        } else if (itemType == TYPE_HOT) {
            return TYPE_HOT;
        } else if (itemType == TYPE_SEARCH_KEY_WORD) {
            return TYPE_SEARCH_KEY_WORD;
        } else if (itemType == TYPE_SEARCH_KEY_HOT) {
            return TYPE_SEARCH_KEY_HOT;
        } else {
            // For example, an itemType of 0 from the no-arg constructor, or 42, both come back as
            // 5.
            return TYPE_NORMAL;
        }
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    /**
     * Stores the value unchecked, and the int constant sets overlap, so setItemType(STATE_WAIT)
     * gives 1 and getItemType reports it as TYPE_MY.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
