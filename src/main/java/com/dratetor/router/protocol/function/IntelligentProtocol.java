/*
 * Declares calls for passing events and key-value pairs between game and SDK, all returning
 * nothing.
 */
package com.dratetor.router.protocol.function;

/**
 * 智能通讯工具
 */
public interface IntelligentProtocol {
    void gameEventToSDK(String key);

    void gameSetValue(String key, String value);

    void gameGetValue(String key, String value);

    void sdkEventToGame(String key);
}
