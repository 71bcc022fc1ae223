/*
 * Fetches one horoscope over HTTP as JSON through a Spring RestTemplate, building a new client for
 * each call.
 */
package com.meldabex.horoscope;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

class RestClient extends RestTemplate {

    // const
    private static final String BASE_URL = "http://api.stars-feed.example/";
    private static final String HOROSCOPE_URI = "horoscopes/horoscope/{categoryId}/{signId}";

    private static String getAbsoluteUrl(String relativeUrl) {
        return BASE_URL + relativeUrl;
    }

    private RestClient() {
        // Adding the Jackson converter lets getForObject turn the JSON body into a Horoscope.
        this.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
    }

    /**
     * Get Horoscope for categoryId and signId
     *
     * @param category Horoscope category
     * @param sign     Horoscope sign
     * @return Horoscope
     */
    public static Horoscope getHoroscope(Category category, ZodiacSign sign) {
        RestClient cl = new RestClient();
        Map<String, String> urlVariables = new HashMap<>();
        urlVariables.put("categoryId", category.id);
        urlVariables.put("signId", sign.id);
        String uri = getAbsoluteUrl(HOROSCOPE_URI);

        // getForObject fills the URI template from the map by name, so category "2" and a sign ID
        // of "x" request horoscopes/horoscope/2/x under the base address.
        return cl.getForObject(uri, Horoscope.class, urlVariables);
    }
}
