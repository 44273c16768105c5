package com.obreren.dglight.builders;

public interface Builder<T> {
    /**
     * Creates and returns an instance of {@link T}
     *
     * @return an instance of {@link T}
     */
    public T build();
}
