package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * The server's app settings ("bootstrappers"): the customer-service contact and the share
 * settings.
 */
public class SystemConfigBean implements Serializable {
    public Contact contact;
    public WechatMiniProgram wechat_mini_program;
    public H5Config h5_config;

    public Contact getContact() {
        return contact;
    }

    public WechatMiniProgram getWechat_mini_program() {
        return wechat_mini_program;
    }

    public H5Config getH5_config() {
        return h5_config;
    }

    /**
     * Customer-service WeChat and QQ ids.
     */
    public static class Contact implements Serializable {
        public String wechat;
        public String qq;

        public String getWechat() {
            return wechat;
        }

        public String getQq() {
            return qq;
        }
    }

    /**
     * Whether shares open the WeChat mini program.
     */
    public static class WechatMiniProgram implements Serializable {
        public boolean exists;

        public boolean isExists() {
            return exists;
        }
    }

    /**
     * Whether shares open the H5 page, and the app's download page.
     */
    public static class H5Config implements Serializable {
        public boolean opened;
        public String download_url;

        public boolean isOpened() {
            return opened;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
