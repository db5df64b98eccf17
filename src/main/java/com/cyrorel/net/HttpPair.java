/*
 * Holds one mutable name and value pair, used by sessions for both request headers and request
 * parameters.
 */
package com.cyrorel.net;

public class HttpPair {

	private String name;
	private String value;

	public HttpPair(String name, String value) {
		super();
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
