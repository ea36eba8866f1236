package com.evratix.thinksnsplus.data.beans;

/**
 * One entry of the home page's classify row: its name and icon drawable.
 */
public class HomeTopClassifyBean {
    public String name;
    public int iconRes;

    public HomeTopClassifyBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
