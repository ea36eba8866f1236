package com.evratix.baseproject.share;

import java.io.Serializable;

/**
 * What is shared, and how: as a WeChat mini program, as an H5 page, and the H5 page used when the
 * content has none.
 */
public class ShareContent implements Serializable {
    public boolean useMiniprogram;
    public boolean useH5;
    public String defaultH5PageUrl;
}
