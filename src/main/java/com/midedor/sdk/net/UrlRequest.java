/*
 * Holds the url and params that RequestDispatcher sends, then interprets the answer: a JSON object
 * with an orderId becomes a PayOrder, and anything else stays the raw string.
 */
package com.midedor.sdk.net;

import android.content.Context;

import com.midedor.sdk.bean.order.PayOrder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A POST of params to url; RequestDispatcher fills in the response. */
public class UrlRequest {
    final String url;

    final Map params;

    private Object response;

    public UrlRequest(Context context, String url, Map params) {
        this.url = url;
        this.params = params;
    }

    /** The order that the server answered, or its answer as text when that is no order. */
    public Object getResponse() {
        return response;
    }

    void setResponse(String answer) {
        // The raw text is stored first, so it remains the response when parsing fails or finds no
        // orderId.
        response = answer;
        try {
            JSONObject json = new JSONObject(answer);
            if (json.has("orderId")) {
                // getString is safe here because orderId was just checked. optString gives an
                // empty string when notifyUrl is absent.
                response = new PayOrder(json.getString("orderId"), json.optString("notifyUrl"));
            }
        } catch (JSONException e) {
            // not an order: the text stays the response
        }
    }
}
