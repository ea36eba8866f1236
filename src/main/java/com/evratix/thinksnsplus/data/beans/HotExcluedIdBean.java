package com.evratix.thinksnsplus.data.beans;

/**
 * A feed left out of a channel's next page: the channel key (typeId), the feed id and when it
 * was stored.
 */
public class HotExcluedIdBean {
    public long typeId;
    public long feedId;
    public long savedAt;

    public HotExcluedIdBean(long typeId, long feedId, long savedAt) {
        this.typeId = typeId;
        this.feedId = feedId;
        this.savedAt = savedAt;
    }

    public long getTypeId() {
        return typeId;
    }

    public long getFeedId() {
        return feedId;
    }

    public long getSavedAt() {
        return savedAt;
    }
}
