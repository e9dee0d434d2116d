// Stand-in for the SDK's event library: a test on one value.
package com.dratetor.event.function;

public interface Predicate<T> {
    boolean apply(T t);
}
