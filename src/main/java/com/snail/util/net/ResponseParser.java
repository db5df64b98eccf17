/*
 * Turns a raw input stream into a value of type T.
 */
package com.snail.util.net;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseParser<T> {

	T parse(InputStream input) throws IOException;

}
