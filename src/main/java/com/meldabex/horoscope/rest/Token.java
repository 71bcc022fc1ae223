/*
 * Registration reply whose JSON "token" field Jackson sets; Client saves it as the auth token.
 */
package com.meldabex.horoscope.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Token {

    private String token;

    @JsonProperty("token")
    public void setToken(String value) {
        token = value;
    }

    public String getToken() {
        return token;
    }

}
