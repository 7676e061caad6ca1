/*
 * Holds a type, a value and a color for one column of a GraphData; BriroraChart.parseData fills it
 * from a map and derives the color from the type.
 */
package com.brirora.android.domain.model;

/**
 * A typed value shown as a column in a graph.
 */
public class ColumnData {
    private String type;
    private double value;
    private String color;

    /**
     * Defaults keep the strings non-null, and the color stays "" when the source map has no color
     * key.
     */
    public ColumnData() {
        this.type = "";
        this.value = 0;
        this.color = "";
    }

    public ColumnData(String type, double value, String color) {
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
