/*
 * Region picker that drills down through three levels of SortAreaItem lists and returns the chosen
 * path to the caller. The top-level list comes from the "list" extra. Each tap records that
 * level's code and name, adds the name to addr, and replaces the rows with the tapped item's
 * children from SortAreaItem.getArea. type tracks the level: 0 at the top, 1 after the first pick
 * and 2 after the second. The screen can return in three ways: a third-level pick, the sure
 * button, or tapping tv_top. Each builds the same result: code and name extras per level, addr,
 * and "addJson", a Gson array of three AreaResultItem entries in level order.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.SelectAreaAdapter;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.AreaResultItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseMvpActivity {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.tv_top)
    private TextView tv_top;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    /**
     * Replaced in init by the list passed in the intent; the initial empty list is not used after
     * that.
     */
    private List<SortAreaItem> list = new ArrayList<>();
    private SelectAreaAdapter mAdapter;
    /**
     * Current depth, 0 to 2. It only moves forward, because no branch sets it back to a lower
     * value.
     */
    private int type;
    /**
     * Names joined with "/". Picking A, then B, then C gives "A/B/C".
     */
    private String addr = "";

    /**
     * The code and name fields for a level stay null until an item is picked at that level. An
     * early exit sends those extras as null, and the matching AreaResultItem entries carry null
     * name and code.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    private String threeCode;
    private String threeName;
    private int flag;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择区域");

        type = 0;

        // Unchecked cast of the serialized extra; the adapter shows this list as the top level.
        list = (List<SortAreaItem>) getIntent().getSerializableExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectAreaAdapter(R.layout.item_select_info);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        // tv_top names the "whole area" choice for the current level and changes to 全市 and 全区 as
        // the user goes down.
        tv_top.setText("全国");

        mAdapter.setOnItemClickLitener(new SelectAreaAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, SortAreaItem item) {
                if (type == 0){
                    type = 1;

                    // On the first pick addr is set, not appended, so it starts with the province
                    // name.
                    addr = item.item.name;

                    tv_top.setText("全市");
                    oneCode = item.item.code;
                    oneName = item.item.name;

                    // The rows are swapped for the tapped item's children, so the next tap is
                    // handled by the type 1 branch.
                    mAdapter.setNewData(SortAreaItem.getArea(item.item.arr));
                } else if (type == 1){
                    type = 2;

                    addr = addr + "/" + item.item.name;

                    tv_top.setText("全区");
                    twoCode = item.item.code;
                    twoName = item.item.name;

                    mAdapter.setNewData(SortAreaItem.getArea(item.item.arr));
                } else if (type == 2){

                    addr = addr + "/" + item.item.name;

                    tv_top.setText("全县");
                    threeCode = item.item.code;
                    threeName = item.item.name;

                    Intent intent = new Intent(context, MarketSpecialActivity.class);
                    intent.putExtra("oneCode", oneCode);
                    intent.putExtra("oneName", oneName);
                    intent.putExtra("twoCode", twoCode);
                    intent.putExtra("twoName", twoName);
                    intent.putExtra("threeCode", threeCode);
                    intent.putExtra("threeName", threeName);
                    intent.putExtra("addr", addr);

                    // addJson always holds exactly three entries, one per level, even when a
                    // level's fields are null.
                    List<AreaResultItem> addList = new ArrayList<>();
                    AreaResultItem areaResultItem = new AreaResultItem();
                    areaResultItem.name = oneName;
                    areaResultItem.code = oneCode;
                    addList.add(areaResultItem);
                    AreaResultItem areaResultItem2 = new AreaResultItem();
                    areaResultItem2.name = twoName;
                    areaResultItem2.code = twoCode;
                    addList.add(areaResultItem2);
                    AreaResultItem areaResultItem3 = new AreaResultItem();
                    areaResultItem3.name = threeName;
                    areaResultItem3.code = threeCode;
                    addList.add(areaResultItem3);
                    intent.putExtra("addJson", new Gson().toJson(addList));

                    // The result intent is only a carrier for the extras; the caller reads them in
                    // its activity result, and the MarketSpecialActivity class set on it is not
                    // started.
                    SelectAreaActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }

                // Runs after every tap, including the third-level branch that has already called
                // finish().
                mAdapter.notifyDataSetChanged();
            }
        });

        // Returns whatever has been chosen so far. At the top level addr is still "" here, unlike
        // the tv_top path, which sets 全国.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketSpecialActivity.class);
                intent.putExtra("oneCode", oneCode);
                intent.putExtra("oneName", oneName);
                intent.putExtra("twoCode", twoCode);
                intent.putExtra("twoName", twoName);
                intent.putExtra("threeCode", threeCode);
                intent.putExtra("threeName", threeName);
                intent.putExtra("addr", addr);

                List<AreaResultItem> addList = new ArrayList<>();
                AreaResultItem areaResultItem = new AreaResultItem();
                areaResultItem.name = oneName;
                areaResultItem.code = oneCode;
                addList.add(areaResultItem);
                AreaResultItem areaResultItem2 = new AreaResultItem();
                areaResultItem2.name = twoName;
                areaResultItem2.code = twoCode;
                addList.add(areaResultItem2);
                AreaResultItem areaResultItem3 = new AreaResultItem();
                areaResultItem3.name = threeName;
                areaResultItem3.code = threeCode;
                addList.add(areaResultItem3);
                intent.putExtra("addJson", new Gson().toJson(addList));

                SelectAreaActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only at the top level is addr replaced with 全国; at levels 1 and 2 it keeps the
                // path picked so far, such as "A" or "A/B".
                if (type == 0){
                    addr = "全国";
                }

                Intent intent = new Intent(context, MarketSpecialActivity.class);
                intent.putExtra("oneCode", oneCode);
                intent.putExtra("oneName", oneName);
                intent.putExtra("twoCode", twoCode);
                intent.putExtra("twoName", twoName);
                intent.putExtra("threeCode", threeCode);
                intent.putExtra("threeName", threeName);
                intent.putExtra("addr", addr);

                List<AreaResultItem> addList = new ArrayList<>();
                AreaResultItem areaResultItem = new AreaResultItem();
                areaResultItem.name = oneName;
                areaResultItem.code = oneCode;
                addList.add(areaResultItem);
                AreaResultItem areaResultItem2 = new AreaResultItem();
                areaResultItem2.name = twoName;
                areaResultItem2.code = twoCode;
                addList.add(areaResultItem2);
                AreaResultItem areaResultItem3 = new AreaResultItem();
                areaResultItem3.name = threeName;
                areaResultItem3.code = threeCode;
                addList.add(areaResultItem3);
                intent.putExtra("addJson", new Gson().toJson(addList));

                SelectAreaActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
