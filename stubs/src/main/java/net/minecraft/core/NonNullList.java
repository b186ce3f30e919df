// Stand-in for Minecraft's NonNullList: a fixed-size list whose cleared slots return to a default.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final E[] items;
    private final E defaultValue;

    @SuppressWarnings("unchecked")
    private NonNullList(int size, E defaultValue) {
        this.items = (E[]) new Object[size];
        this.defaultValue = defaultValue;
        Arrays.fill(items, defaultValue);
    }

    public static <E> NonNullList<E> withSize(int size, E defaultValue) {
        return new NonNullList<>(size, defaultValue);
    }

    @Override
    public E get(int index) {
        return items[index];
    }

    @Override
    public E set(int index, E value) {
        E old = items[index];
        items[index] = java.util.Objects.requireNonNull(value);
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public void clear() {
        Arrays.fill(items, defaultValue);
    }
}
