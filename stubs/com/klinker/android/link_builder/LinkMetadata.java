package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's build of link_builder's link metadata: named serializable values carried
 * by a {@link Link} and handed to its click listeners, made with {@link #builder()}.
 */
public class LinkMetadata {
    private final Map<String, Serializable> values;

    private LinkMetadata(Map<String, Serializable> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** What a link points at. */
    public enum SpanType {
        NET_SITE
    }

    /** Collects the values of a {@link LinkMetadata}. */
    public static class Builder {
        private final Map<String, Serializable> values = new HashMap<>();

        public Builder putSerializableObj(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(new HashMap<>(values));
        }
    }
}
