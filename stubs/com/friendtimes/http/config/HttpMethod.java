// Stand-in for the SDK's HTTP client library (com.friendtimes.http): the request methods.
package com.friendtimes.http.config;

public enum HttpMethod {
    GET, POST
}
