/*
 * A checked exception that ComponentPool throws when nothing matches; its message is the title or
 * the class name that was looked up.
 */
package com.dratetor.router.utils;

/**
 * 找不到组件时抛出
 */
public class NotFoundComponentException extends Exception {
    public NotFoundComponentException(String message) {
        super(message);
    }
}
