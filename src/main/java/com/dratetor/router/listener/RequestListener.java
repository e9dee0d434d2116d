/*
 * Receives a server reply as text; the request classes in this SDK pass "" on failure.
 */
package com.dratetor.router.listener;

/**
 * 服务器请求结果回调
 */
public interface RequestListener {
    void callback(String response);
}
