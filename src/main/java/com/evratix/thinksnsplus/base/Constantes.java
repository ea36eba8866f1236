package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.config.ApiConfig;

/**
 * Addresses of the server calls made with OkGo.
 */
public final class Constantes {
    private Constantes() {
    }

    public static final String BASE_URL = ApiConfig.APP_DOMAIN + "api/v2/";

    /** Tasks of a new user, and the daily tasks. */
    public static final String URL_NEW_TASKS = BASE_URL + "tasks/new";
    public static final String URL_DAILY_TASKS = BASE_URL + "tasks/daily";

    /** The health card. */
    public static final String PENSION_CARD_INFO_URL = BASE_URL + "pensions/pension-card";

    /** Asset records; the currency type is appended. */
    public static final String ASSET_RECORDS_URL = BASE_URL + "pensions/records/";

    /** Health-gold claims: questions, records, detail (+id), types, submit, materials (+id). */
    public static final String cjwt = BASE_URL + "claims/faq";
    public static final String CLAIM_RECORDS_URL = BASE_URL + "claims";
    public static final String CLAIM_DETAIL_URL = BASE_URL + "claims/";
    public static final String CLAIM_TYPES_URL = BASE_URL + "claims/types";
    public static final String CLAIM_SUBMIT_URL = BASE_URL + "claims";
    public static final String CLAIM_MATERIALS_URL = BASE_URL + "claims/materials/";
}
