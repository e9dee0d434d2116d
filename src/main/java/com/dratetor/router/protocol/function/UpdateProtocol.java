/*
 * Declares the update check; an implementer reports its outcome through the listener it is given.
 */
package com.dratetor.router.protocol.function;

import com.dratetor.router.listener.CheckUpdateListener;

/**
 * 强更检查
 */
public interface UpdateProtocol {
    void checkUpdate(CheckUpdateListener listener);
}
