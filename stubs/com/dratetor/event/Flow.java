// Stand-in for the SDK's event library: a small synchronous stream over a set of values.
package com.dratetor.event;

import com.dratetor.event.function.Function;
import com.dratetor.event.function.Predicate;
import com.dratetor.event.function.consumer.Consumer;

import java.util.ArrayList;
import java.util.List;

public class Flow<T> {
    private final List<T> items;

    private Flow(List<T> items) {
        this.items = items;
    }

    public static <T> Flow<T> just(Iterable<? extends T> source) {
        List<T> items = new ArrayList<>();
        for (T item : source) {
            items.add(item);
        }
        return new Flow<>(items);
    }

    public Flow<T> filter(Predicate<? super T> predicate) {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            if (predicate.apply(item)) {
                kept.add(item);
            }
        }
        return new Flow<>(kept);
    }

    public <R> Flow<R> map(Function<? super T, ? extends R> function) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(function.apply(item));
        }
        return new Flow<>(mapped);
    }

    public void subscribe(Consumer<? super T> consumer) {
        for (T item : items) {
            consumer.accept(item);
        }
    }
}
