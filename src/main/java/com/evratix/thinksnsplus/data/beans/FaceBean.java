package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * What the server gives to start a face check: the check's id, its agreement number and the
 * signed open-API values the face-verification service needs.
 */
public class FaceBean implements Serializable {
    public String faceId;
    public String agreementNo;
    public String openApiNonce;
    public String openApiUserId;
    public String openApiSign;

    public String getFaceId() {
        return faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }
}
