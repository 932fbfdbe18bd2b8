/*
 * Builds a form or query string from any map, in the map's own iteration order.
 */
package com.midedor.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class MapUtils {

    /** key=value pairs joined by '&', the values URL-encoded and null written as empty. */
    public static String toQueryString(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // A separator goes before every pair except the first, so an empty map gives an empty
            // string.
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object value = entry.getValue();
            try {
                // Keys are appended without encoding. For example, {a=x y} gives a=x+y, because
                // URLEncoder writes a space as '+'.
                sb.append(entry.getKey()).append('=')
                        .append(value == null ? "" : URLEncoder.encode(value.toString(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
