/*
 * One labeled entry of a chart, with a total and two lists, columns and blocks;
 * BriroraChart.parseData creates it and appends to those lists through the getters.
 */
package com.brirora.android.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A column in the graph containing summary info.
 */
public class GraphData {
    private String label;
    private double total;
    private List<ColumnData> columns;
    private List<BlockData> blocks;

    /**
     * Starts with empty mutable lists because parseData adds to getColumns and getBlocks directly;
     * a null list set through a setter would make those adds throw.
     */
    public GraphData() {
        this.label = "";
        this.total = 0;
        this.columns = new ArrayList<>();
        this.blocks = new ArrayList<>();
    }

    public List<BlockData> getBlocks() { return blocks; }
    public List<ColumnData> getColumns() { return columns; }
    public String getLabel() { return label; }
    public double getTotal() { return total; }
    public void setBlocks(List<BlockData> blocks) { this.blocks = blocks; }
    public void setColumns(List<ColumnData> columns) { this.columns = columns; }
    public void setLabel(String label) { this.label = label; }
    public void setTotal(double total) { this.total = total; }
}
