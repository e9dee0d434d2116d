// Stand-in for the SDK's event library: the function that Flow.map applies to each value.
package com.dratetor.event.function;

public interface Function<T, R> {
    R apply(T t);
}
