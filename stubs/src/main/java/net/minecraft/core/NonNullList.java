// Stand-in for Minecraft's NonNullList: a list whose cleared slots return to a default.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) {
        super(Collections.nCopies(size, defaultValue));
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> withSize(int size, E defaultValue) {
        return new NonNullList<>(size, defaultValue);
    }

    @Override
    public void clear() {
        replaceAll(item -> defaultValue);
    }
}
