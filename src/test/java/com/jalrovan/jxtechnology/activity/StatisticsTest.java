/*
 * Logs the member in, opens the weekly statistics screen and waits until its chart has data. The
 * test then asks the backend for the same member's statistics and compares both chart lines with
 * the reply, point by point and in order. Both reply and chart are turned into "month=number"
 * strings, so they compare as plain lists.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The weekly statistics chart draws the member's tasks and traffic month by month. */
public class StatisticsTest extends AppTestCase {

    /** The points a month list of the statistics reply stands for: x the month, y the number. */
    private static List<String> points(JsonArray months) {
        // Each month object becomes "month=num" with num read as a float, so {"month":3,"num":12}
        // gives "3=12.0", matching how a chart entry prints.
        List<String> out = new ArrayList<>();
        months.forEach(m -> out.add(m.getAsJsonObject().get("month").getAsInt() + "=" + m.getAsJsonObject().get("num").getAsFloat()));
        return out;
    }

    /**
     * Entries are read in order, with x cast to int and y left as a float, so a point at (3, 12)
     * also gives "3=12.0".
     */
    private static List<String> points(LineDataSet set) {
        List<String> out = new ArrayList<>();
        for (Entry e : set.getValues()) {
            out.add((int) e.getX() + "=" + e.getY());
        }
        return out;
    }

    @Test
    public void theChartShowsTheMonthlyTasksAndTrafficTheServerCounted() {
        logIn();
        AcademicWeeklyStatisticsActivity screen = Robolectric.buildActivity(AcademicWeeklyStatisticsActivity.class).setup().get();
        LineChart chart = screen.findViewById(R.id.chart);
        waitUntil("the chart data", () -> chart.getData() != null);

        JsonObject counted = backend("statistics/authStaitcs", "mid", MEMBER).getAsJsonObject("data");
        // Index 0 must be the task line and index 1 the traffic line; the labels below confirm
        // which is which.
        assertEquals(2, chart.getData().getDataSetCount());
        LineDataSet tasks = (LineDataSet) chart.getData().getDataSetByIndex(0);
        LineDataSet traffic = (LineDataSet) chart.getData().getDataSetByIndex(1);
        assertEquals("月任务量", tasks.getLabel());
        assertEquals("月流量", traffic.getLabel());
        assertEquals(points(counted.getAsJsonArray("task_num_list")), points(tasks));
        assertEquals(points(counted.getAsJsonArray("col_num_list")), points(traffic));
        // The x axis labels a month number by appending 月, so 3 shows as 3月.
        assertEquals("3月", chart.getXAxis().getValueFormatter().getFormattedValue(3f));
    }
}
