/*
 * Stores charts as raw maps and converts them into new BriroraChart objects on each call to
 * getCharts. getGraphs and setGraphs expose the raw list under a different name.
 */
package com.brirora.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a dashboard containing graphs.
 */
public class Dashboard {
    private List<Map<String, Object>> charts;

    public Dashboard() {
        this.charts = new ArrayList<>();
    }

    /**
     * Builds fresh objects on each call, so changes made to the returned charts are lost on the
     * next call.
     */
    public List<BriroraChart> getCharts() {
        List<BriroraChart> chartList = new ArrayList<>();
        // A null list from setGraphs yields an empty result instead of failing.
        if (charts != null) {
            for (Map<String, Object> chartData : charts) {
                BriroraChart chart = new BriroraChart();
                
                if (chartData.containsKey("title")) {
                    chart.setTitle((String) chartData.get("title"));
                }

                // Each entry needs a "chart" map; without one, chartDataMap is null and
                // containsKey throws NullPointerException.
                Map<String, Object> chartDataMap = (Map<String, Object>) chartData.get("chart");
                if (chartDataMap.containsKey("chartType")) {
                    chart.setChartType((String) chartDataMap.get("chartType"));
                }
                // The "columns" list here holds the graph entries that parseData reads, each with
                // its own label, total, columns and blocks.
                if (chartDataMap.containsKey("columns")) {
                    Object columnsObj = chartDataMap.get("columns");
                    if (columnsObj instanceof List<?>) {
                        List<Map<String, Object>> columnsData = (List<Map<String, Object>>) columnsObj;
                        chart.parseData(columnsData);
                    }
                }
                chartList.add(chart);
            }
        }
        return chartList;
    }

    public List<Map<String, Object>> getGraphs() { return charts; }

    public void setGraphs(List<Map<String, Object>> graphs) { this.charts = graphs; }
}
