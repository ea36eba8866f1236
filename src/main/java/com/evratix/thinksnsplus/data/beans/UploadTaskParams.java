package com.evratix.thinksnsplus.data.beans;

/**
 * What to upload: the local file and the storage the server keeps it in ("public": a file
 * anyone with its reference may fetch).
 */
public class UploadTaskParams {
    public String filePath;
    public String storage;

    public UploadTaskParams(String filePath, String storage) {
        this.filePath = filePath;
        this.storage = storage;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }
}
