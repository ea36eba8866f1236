package com.evratix.thinksnsplus.modules.report;

/**
 * Kinds of content a user can report; value is the resource type the server files it under.
 */
public enum ReportType {
    DYNAMIC("feeds");

    public final String value;

    ReportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
