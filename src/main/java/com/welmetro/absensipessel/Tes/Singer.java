/*
 * Holds four strings given once to the constructor and returns them through getters; with no
 * setters, an instance keeps the same values after it is created.
 */
package com.welmetro.absensipessel.Tes;

public class Singer {

    private String group;
    private String debuted;
    private String name;
    private String jam;

    public Singer(String group, String debuted, String name, String jam) {
        this.group = group;
        this.debuted = debuted;
        this.name = name;
        this.jam = jam;
    }

    public String getGroup() {
        return group;
    }

    public String getDebuted() {
        return debuted;
    }

    public String getName() {
        return name;
    }

    public String getJam() {
        return jam;
    }
}
