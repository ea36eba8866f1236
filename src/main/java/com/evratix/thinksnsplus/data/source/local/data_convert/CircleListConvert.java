/*
 * Converts lists of CircleListBean through the base JSON converter.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a feed's topics as JSON text.
 */
public class CircleListConvert extends BaseJsonConvert<List<CircleListBean>> {
    public CircleListConvert() {
        // The anonymous TypeToken keeps the element type, so Gson builds CircleListBean objects
        // rather than plain maps.
        super(new TypeToken<List<CircleListBean>>() {
        }.getType());
    }
}
