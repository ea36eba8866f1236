package com.evratix.thinksnsplus.data.beans;

/**
 * The server's answer to an upload: the id by which later requests refer to the stored file.
 */
public class UploadTaskResult {
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
