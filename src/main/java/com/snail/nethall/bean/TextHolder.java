/*
 * Wraps a single string in a public final field that the constructor sets once.
 */
package com.snail.nethall.bean;

/**
 * Text holder
 */
public class TextHolder {

    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
