/*
 * Shows two monthly line series for the current user on one chart. init requests the statistics
 * through the presenter; initSuccess turns the two returned lists into entries in values1 and
 * values2, and only then calls initView, which styles the chart and either builds the data sets or
 * refreshes them. Because the chart is set up only from initSuccess, a failed request (initFail
 * does nothing) leaves it without data. Each series gets its own line, circle, highlight and fill
 * color, per-point value labels are hidden, and a custom marker view is attached for highlighted
 * points.
 */
package com.jalrovan.jxtechnology.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.AuthStaitcsPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.MyMarkerView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = CommonPresenter.class)
public class AcademicWeeklyStatisticsActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Points for the first series, built from task_num_list with x = month number and y = count;
     * initSuccess replaces the whole list on each successful response rather than appending.
     */
    ArrayList<Entry> values1 = new ArrayList<>();
    /**
     * Points for the second series, built from col_num_list the same way.
     */
    ArrayList<Entry> values2 = new ArrayList<>();

    /**
     * May run more than once: when the chart already holds data, only the values of its two
     * existing sets are swapped and the chart is told to recalculate; otherwise both sets are
     * created, styled and attached.
     */
    private void initView() {
        LineChart chart = findViewById(R.id.chart);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴显示在底部
        chart.getAxisRight().setEnabled(false);//右侧Y轴不显示

        setMaxUI(chart);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Axis values are truncated to int and suffixed, so x = 3.0 is labeled "3月".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return i + "月";
            }
        });
        // Granularity 1 keeps labels on whole steps, so zooming in never yields two labels that
        // both truncate to the same month.
        xAxis.setGranularity(1f);

        YAxis yAxis = chart.getAxisLeft();

        xAxis.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        yAxis.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));

        //隐藏Description
        Description des = chart.getDescription();
        des.setEnabled(false);
        //y轴最小值
        chart.getAxisLeft().setAxisMinimum(0);
        //Y轴上下不留空白
        chart.getAxisLeft().setSpaceTop(0);
        chart.getAxisLeft().setSpaceBottom(0);
        //设置网格虚线
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setMinWidth(0);

        // Indices 0 and 1 are valid here only because the else branch always adds exactly two
        // sets, in this order.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            LineDataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            set2.setValues(values2);
            // Both calls are needed: the data object recomputes its min/max from the new entries,
            // then the chart recalculates its axis ranges from that data.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, "月任务量");
            set1.setColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setCircleColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            //设置高亮虚线
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //设置点击交点后显示交高亮线宽
            set1.setHighlightLineWidth(1f);
            //启用点击高亮线
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setValueTextSize(9f);//设置显示值的文字大小
            set1.setDrawFilled(true);
            //填充背景区域
            set1.setFillColor(ColorUtils.getColor(R.color.color_21179CE7));
            set1.setDrawValues(false);
            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(values2, "月流量");
            set2.setColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setCircleColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setHighlightLineWidth(1f);
            set2.setHighlightEnabled(true);
            //设置高亮虚线
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setHighLightColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setValueTextSize(10f);
            set2.setDrawFilled(true);
            //填充背景区域
            set2.setFillColor(ColorUtils.getColor(R.color.color_218ACB3F));
            set2.setDrawValues(false);

            // The order of adding fixes set1 at index 0 and set2 at index 1, which the refresh
            // branch above relies on.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
            chart.invalidate();
        }

    }

    @Override
    public void init() {
        title_factory1_tx.setText("学术周报统计");
        initData();
    }

    private void initData() {
        // Asks for statistics for the user ID stored in preferences; the result comes back through
        // initSuccess.
        mPresenter.statisticsAuthStaitcs(AcademicWeeklyStatisticsActivity.this
                , BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object data) {
        // Responses of any other type are ignored and the chart is left untouched.
        if (data instanceof AuthStaitcsPost.Info) {
            AuthStaitcsPost.DataBean bean = ((AuthStaitcsPost.Info) data).data;
            values1 = new ArrayList<>();
            // Each item becomes one point: month "3" and num "12.5" give Entry(3, 12.5), drawn at
            // x = 3. A non-numeric month or num makes the parse throw NumberFormatException.
            for (AuthStaitcsPost.TjItem item : bean.task_num_list) {
                int month = Integer.parseInt(item.month);
                float num = Float.parseFloat(item.num);
                values1.add(new Entry(month, num));
            }
            values2 = new ArrayList<>();
            for (AuthStaitcsPost.TjItem item : bean.col_num_list) {
                int month = Integer.parseInt(item.month);
                float num = Float.parseFloat(item.num);
                values2.add(new Entry(month, num));
            }
            initView();
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_weekly_statistics;
    }

    /**
     * Attaches a marker inflated from custom_marker_view; setChartView gives the marker its chart
     * so it can be placed relative to the chart's bounds.
     */
    private void setMaxUI(LineChart mChart) {
        //创建自定义的MarkerView
        MyMarkerView myMarkerView = new MyMarkerView(AcademicWeeklyStatisticsActivity.this, R.layout.custom_marker_view);
        // Set the marker to the chart
        myMarkerView.setChartView(mChart);
        mChart.setMarker(myMarkerView);
    }
}
