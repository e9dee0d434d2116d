// Stand-in for the SDK's event library: a value made by a source when a consumer subscribes.
package com.dratetor.event;

import com.dratetor.event.function.consumer.Consumer;

public class Observable<T> {
    /** Makes the value that the observable hands to its subscriber. */
    public interface OnSubscribe<T> {
        T call();
    }

    private final OnSubscribe<T> source;

    private Observable(OnSubscribe<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> create(OnSubscribe<T> source) {
        return new Observable<>(source);
    }

    public void subscribe(Consumer<? super T> consumer) {
        consumer.accept(source.call());
    }
}
