/*
 * Response model whose value is a list of configuration entries, each a conf string tagged with a
 * cfuncName and a type.
 */
package com.snail.nethall.model;

import java.util.List;

public class ClientConfig extends BaseModel{

    public List<Value> value;


    public static class Value {
        public String conf;
        public String cfuncName;
        public String type;
    }
}
