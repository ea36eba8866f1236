package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * 搜索用户
 */
public class SearchUserBean extends BaseListBean{

    /**
     * id : 1
     * name : user-name
     * bio : user-bio
     * is_followed : 1
     * avatar : {"id":27,"mime":"image/jpeg","size":23535,"extension":"jpg","target":"1","channel":"avatar","type":"avatar","storage":"local","path":"avatar/1/27/77FFE369-B861-4673-BED6-53C9B7EDD492.jpg"}
     */

    public String id;
    public String name;
    public String bio;
    /**
     * Follow flag sent as a number; the sample shows 1.
     */
    public int is_followed;
    /**
     * Reuses NewDynamicBean.Avatar. The sample avatar carries a file id, mime type, size and
     * storage path.
     */
    public NewDynamicBean.Avatar avatar;


    public NewDynamicBean.Avatar getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    /**
     * Held as a String even though the sample sends id as the number 1.
     */
    public String getId() {
        return id;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(NewDynamicBean.Avatar avatar) {
        this.avatar = avatar;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public void setName(String name) {
        this.name = name;
    }


}
