/*
 * Receives a request's start, then one of end or exception, from RequestDispatcher.
 */
package com.midedor.sdk.net;

public interface UrlRequestListener {

    void urlRequestStart(UrlRequest urlRequest);

    void urlRequestEnd(UrlRequest urlRequest);

    void urlRequestException(UrlRequest urlRequest);
}
