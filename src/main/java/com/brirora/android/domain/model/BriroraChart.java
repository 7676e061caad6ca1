/*
 * Builds a chart model from loosely typed maps. parseData turns each map into a GraphData with a
 * label, a total, columns and blocks, and appends it to the chart's list. Colors come from
 * getColorForType, keyed on each entry's type. Dashboard.getCharts creates an instance, sets its
 * title and type, and then calls parseData.
 */
package com.brirora.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A chart built from a list of graph data entries.
 */
public class BriroraChart {
    private String title;
    private String chartType;
    private List<GraphData> graphDataList;

    public BriroraChart() {
        this.title = "";
        // New charts use the "stacked" type until setChartType replaces it.
        this.chartType = "stacked";
        this.graphDataList = new ArrayList<>();
    }

    public String getChartType() { return chartType; }
    public List<GraphData> getGraphDataList() { return graphDataList; }
    public String getTitle() { return title; }

    /**
     * Appends to the existing list rather than replacing it, so a second call adds a second set of
     * entries; values are cast directly, so a wrong type throws ClassCastException.
     */
    public void parseData(List<Map<String, Object>> graphDataList) {
        for (Map<String, Object> data : graphDataList) {
            GraphData graphData = new GraphData();
            
            if (data.containsKey("label")) {
                graphData.setLabel((String) data.get("label"));
            }
            if (data.containsKey("total")) {
                // A present key holding null fails here with a NullPointerException on
                // doubleValue.
                graphData.setTotal(((Number) data.get("total")).doubleValue());
            }
            
            if (data.containsKey("columns")) {
                Object columnsObj = data.get("columns");
                // Anything other than a List under "columns" is skipped silently; the element cast
                // is unchecked, so a non-map element fails only when the loop reads it.
                if (columnsObj instanceof List<?>) {
                    List<Map<String, Object>> columnsData = (List<Map<String, Object>>) columnsObj;
                    for (Map<String, Object> key : columnsData) {
                        ColumnData columnData = new ColumnData();
                        if (key.containsKey("type")) {
                            columnData.setType((String) key.get("type"));
                        }
                        if (key.containsKey("value")) {
                            columnData.setValue(((Number) key.get("value")).doubleValue());
                        }
                        // Without a "color" key the column keeps color ""; with one, the given
                        // value is ignored and the color is derived from the type, e.g. "Hike"
                        // gives "#FFA500".
                        if (key.containsKey("color")) {
                            columnData.setColor(getColorForType(columnData.getType()));
                        }
                        graphData.getColumns().add(columnData);
                    }
                }
            }
            
            if (data.containsKey("blocks")) {
                Object blocksObj = data.get("blocks");
                if (blocksObj instanceof List<?>) {
                    List<Map<String, Object>> blocksData = (List<Map<String, Object>>) blocksObj;
                    for (Map<String, Object> key : blocksData) {
                        BlockData blockData = new BlockData();
                        if (key.containsKey("type")) {
                            blockData.setType((String) key.get("type"));
                        }
                        // A block's number comes from the "stat" key, not "value".
                        if (key.containsKey("stat")) {
                            blockData.setValue(((Number) key.get("stat")).doubleValue());
                        }
                        // Blocks get a derived color whether or not the map has a color; a block
                        // with no "type" key keeps "" and so gets "blue".
                        blockData.setColor(getColorForType(blockData.getType()));
                        graphData.getBlocks().add(blockData);
                    }
                }
            }

            this.graphDataList.add(graphData);
        }
    }

    public void setChartType(String chartType) { this.chartType = chartType; }
    public void setGraphDataList(List<GraphData> graphDataList) { this.graphDataList = graphDataList; }
    public void setTitle(String title) { this.title = title; }

    /**
     * Several types share one color, e.g. "Group" gives "#006600"; any unlisted type, including
     * "", gives "blue", and a null type throws NullPointerException from the string switch.
     */
    public static String getColorForType(String type) {
        switch (type) {
            case "Run":
            case "Group":
            case "Intense": return "#006600";
            case "Hike": return "#FFA500";
            case "Table Tennis": return "mint";
            case "Cricket": return "red";
            case "HIIT": return "purple";
            default: return "blue";
        }
    }
}
