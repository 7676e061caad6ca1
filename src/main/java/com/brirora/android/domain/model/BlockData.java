/*
 * Plain holder of a type, a numeric value and a color for one block; BriroraChart.parseData fills
 * it from a map and derives the color from the type.
 */
package com.brirora.android.domain.model;

/**
 * A single segment inside a group of stats.
 */
public class BlockData {
    private String type;
    private double value;
    private String color;

    /**
     * Defaults to empty strings and 0, so a block built here has no null fields until a setter
     * says otherwise.
     */
    public BlockData() {
        this.type = "";
        this.value = 0;
        this.color = "";
    }

    public BlockData(String type, double value, String color) {
        this.type = type;
        this.value = value;
        this.color = color;
    }

    public String getColor() { return color; }
    public String getType() { return type; }
    public double getValue() { return value; }
    public void setColor(String color) { this.color = color; }
    public void setType(String type) { this.type = type; }
    public void setValue(double value) { this.value = value; }
}
