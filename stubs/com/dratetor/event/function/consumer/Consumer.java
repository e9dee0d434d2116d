// Stand-in for the SDK's event library: takes each value that reaches the end of a stream.
package com.dratetor.event.function.consumer;

public interface Consumer<T> {
    void accept(T t);
}
