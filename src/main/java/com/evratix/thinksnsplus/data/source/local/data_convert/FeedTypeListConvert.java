/*
 * Converts lists of FeedTypeBean through the base JSON converter.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a feed's categories as JSON text.
 */
public class FeedTypeListConvert extends BaseJsonConvert<List<FeedTypeBean>> {
    public FeedTypeListConvert() {
        // The anonymous TypeToken keeps the element type, so Gson builds FeedTypeBean objects
        // rather than plain maps.
        super(new TypeToken<List<FeedTypeBean>>() {
        }.getType());
    }
}
