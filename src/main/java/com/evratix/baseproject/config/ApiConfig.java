package com.evratix.baseproject.config;

/**
 * Addresses of the app's server. The base URL is a setting: the system property "app.domain"
 * (default: this machine, port 8080). Paths are appended, so it ends with "/".
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static final String APP_DOMAIN = System.getProperty("app.domain", "http://localhost:8080/");

    public static final String APP_DOMAIN_FORMAL = APP_DOMAIN;
}
