package com.altenex.library.interfaces;

import java.util.Map;

/**
 * Gives the headers added to every request; asked again for each request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
