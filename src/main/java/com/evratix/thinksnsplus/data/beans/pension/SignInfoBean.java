package com.evratix.thinksnsplus.data.beans.pension;

/**
 * A sign-in record kept on the device: which bubble and whether it shows.
 */
public class SignInfoBean {
    public int position;
    public boolean show;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
