/*
 * Checks that UrlUtil.parse splits a URL into baseUrl and a params map with percent-decoded
 * values, that a key with no = doesn't drop the pairs after it, and that a value's own = signs
 * stay in it.
 */
package com.renmerio.canalysis.wap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {

    @Test
    public void aFlagWithoutValueKeepsTheParametersAfterIt() {
        UrlUtil.UrlEntity entity = UrlUtil.parse("https://m.example.com/page?from=app&debug&id=42&name=%E5%BC%A0");

        assertEquals("https://m.example.com/page", entity.baseUrl);
        assertEquals("app", entity.params.get("from"));
        assertEquals("42", entity.params.get("id"));
        assertEquals("张", entity.params.get("name"));
    }

    @Test
    public void aValueKeepsItsOwnEqualsSigns() {
        UrlUtil.UrlEntity entity = UrlUtil.parse("https://m.example.com/page?sign=YWJjZA==&id=42");

        assertEquals("YWJjZA==", entity.params.get("sign"));
    }
}
