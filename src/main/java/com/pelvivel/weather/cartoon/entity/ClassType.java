/*
 * Pairs a sort code with its tab label. CartoonClassActivity builds the "1" and "2" entries and
 * sends data_type with each page request.
 */
package com.pelvivel.weather.cartoon.entity;

public class ClassType {
    public String data_type;
    public String name;

    public ClassType(String data_type, String name) {
        this.data_type = data_type;
        this.name = name;
    }

    public String getData_type() {
        return data_type;
    }

    public String getName() {
        return name;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
