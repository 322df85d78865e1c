/*
 * Checks UrlUtils.combineUrl against the static HttpUtils.WebUrl, which each case sets first; the
 * value is put back after each test so later tests keep their server address.
 */
package com.dalrerio.library.commons;

import com.dalrerio.library.networks.HttpUtils;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** combineUrl: the server address setting joined with an API or file path. */
public class UrlUtilsTest {

    /**
     * Read when JUnit builds the instance, which it does for each test, so this holds the address
     * from before that test.
     */
    private final String saved = HttpUtils.WebUrl;

    @After
    public void restore() {
        HttpUtils.WebUrl = saved;
    }

    @Test
    public void joinsTheServerAddressWithAPathAndPassesAbsoluteUrls() {
        HttpUtils.WebUrl = "http://rmc.example.com:7000/";
        assertEquals("http://rmc.example.com:7000/api/Public/LoginVerify", UrlUtils.combineUrl("api/Public/LoginVerify"));
        // A leading slash on the path does not double the base's trailing slash.
        assertEquals("http://rmc.example.com:7000/Files/3/a.png", UrlUtils.combineUrl("/Files/3/a.png"));
        HttpUtils.WebUrl = "http://rmc.example.com:7000";
        assertEquals("http://rmc.example.com:7000/api/Public/LoginVerify", UrlUtils.combineUrl("api/Public/LoginVerify"));
        // An absolute URL comes back unchanged; the base is not prefixed.
        assertEquals("https://cdn.example.com/a.pdf", UrlUtils.combineUrl("https://cdn.example.com/a.pdf"));
    }
}
