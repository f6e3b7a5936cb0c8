package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 6, report forms part 3: each form filled as a user does and its report stored. */
public class ReportForms3Test extends AppTestCase {

    /** A photo uploaded to the OSS stand-in, by the address the app gives it. */
    private static final String PHOTO = "http://127\\.0\\.0\\.1:\\d+/example-bucket/jxreportsimg/\\d{8}/\\d+\\.png";

    @Before
    public void setUp() {
        logIn();
        FormDriver.locate("北京市", "北京市", "东城区");
    }

    /**
     * Checks the report the stand-in stored for the task: sent for review under the task's number
     * from the saved location, with these fields (name, pattern, ...); "orgin" are the hospital names, "region" the
     * province and city names.
     */
    private static void assertStored(String task, String... fields) {
        JsonObject r = backend("Reports/getInfo", "id", task).getAsJsonObject("data");
        assertEquals("2", r.get("status").getAsString());
        assertEquals(r.get("task_no").getAsString(), r.get("contract_no").getAsString());
        assertEquals("北京市北京市东城区", r.get("location").getAsString());
        for (int i = 0; i < fields.length; i += 2) {
            String got;
            if (fields[i].equals("orgin")) {
                List<String> names = new ArrayList<>();
                r.getAsJsonArray("orgin").forEach(h -> names.add(h.getAsJsonObject().get("hospital_name").getAsString()));
                got = String.join(",", names);
            } else if (fields[i].equals("region")) {
                got = r.getAsJsonObject("region").get("pro_name").getAsString() + r.getAsJsonObject("region").get("city_name").getAsString();
            } else {
                got = r.get(fields[i]).getAsString();
            }
            assertTrue(fields[i] + ": " + got, got.matches(fields[i + 1]));
        }
    }

    @Test
    public void xslctgbf() {
        FormDriver.open(XslctgbfActivity.class, "101")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_tgjg, "北京示例第一医院", "北京示例中医医院")
                .type(R.id.edit_tgks, "心内科").tap(R.id.tv_yxgt, R.id.tv_ppxc).pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "120").type(R.id.edit_fy, "300").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "拜访两家医院").submit();
        assertStored("101", "product_name", "示例降压片", "orgin", "北京示例第一医院,北京示例中医医院", "target", "心内科",
                "objective", "医学沟通,品牌宣传", "region", "北京市北京市", "col_num", "120", "cost", "300", "imgs", PHOTO,
                "task_summary", "拜访两家医院");
    }

    @Test
    public void syswtgbf() {
        FormDriver.open(SyswtgbfActivity.class, "109")
                .pick(R.id.tv_tgcp, "示例降糖胶囊").tap(R.id.tv_cpzs).pick(R.id.tv_csqj, "河北省", "石家庄市", "长安区")
                .type(R.id.edit_liuliang, "80").type(R.id.edit_swgs, "甲公司,乙公司,丙公司,丁公司,戊公司").tap(R.id.tv_jsfw)
                .type(R.id.edit_fy, "500").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "走访五家商业公司").submit();
        assertStored("109", "product_name", "示例降糖胶囊", "objective", "产品展示", "region", "河北省石家庄市", "col_num", "80",
                "b_company", "甲公司,乙公司,丙公司,丁公司,戊公司", "ranges", "技术服务,", "cost", "500", "imgs", PHOTO,
                "task_summary", "走访五家商业公司");
    }

    @Test
    public void yzxctgbf() {
        FormDriver.open(YzxctgbfActivity.class, "110")
                .type(R.id.edit_tgzt, "药店陈列").pick(R.id.tv_glcp, "复合维生素片").type(R.id.edit_xmya, "三家药店陈列")
                .tap(R.id.tv_kqfw).pick(R.id.tv_csqy, "北京市", "北京市").type(R.id.edit_xxdz, "东城区示例路1号")
                .type(R.id.edit_liuliang, "60").type(R.id.edit_fy, "200").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "陈列完成").submit();
        assertStored("110", "title", "药店陈列", "product_name", "复合维生素片", "desc", "三家药店陈列", "objective", "客情服务",
                "region", "北京市北京市", "address", "东城区示例路1号", "col_num", "60", "cost", "200", "imgs", PHOTO,
                "task_summary", "陈列完成");
    }

    @Test
    public void zdjgswbf() {
        FormDriver.open(ZdjgswbfActivity.class, "111")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_tgjg, "石家庄示例人民医院").tap(R.id.tv_xxsj)
                .pick(R.id.tv_csqj, "河北省", "保定市", "竞秀区")
                .type(R.id.edit_liuliang, "40").type(R.id.edit_fy, "150").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "商务洽谈一次").submit();
        assertStored("111", "product_name", "示例降压片", "orgin", "石家庄示例人民医院", "objective", "信息收集", "region", "河北省保定市",
                "col_num", "40", "cost", "150", "imgs", PHOTO, "task_summary", "商务洽谈一次");
    }

    @Test
    public void xsxstg() {
        FormDriver.open(XsxstgActivity.class, "102")
                .pick(R.id.tv_tgcp, "示例降糖胶囊").pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.edit_tgks, "内分泌科")
                .tap(R.id.tv_dyft, R.id.tv_gzh).pick(R.id.tv_tgjgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "900").type(R.id.edit_fy, "100").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "线上推文两篇").submit();
        assertStored("102", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "target", "内分泌科", "objective", "调研访谈",
                "tg_media", "公众号,", "region", "北京市北京市", "col_num", "900", "cost", "100", "imgs", PHOTO,
                "task_summary", "线上推文两篇");
    }

    @Test
    public void zljblxxfk() {
        FormDriver.open(ZljblxxfkActivity.class, "112")
                .pick(R.id.tv_cpmc, "示例降压片").pick(R.id.tv_zdjg, "北京示例中医医院").pick(R.id.tv_csqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "30").type(R.id.edit_fy, "90").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "收集高血压病例反馈").submit();
        assertStored("112", "product_name", "示例降压片", "orgin", "北京示例中医医院", "region", "北京市北京市", "col_num", "30",
                "cost", "90", "imgs", PHOTO, "task_summary", "收集高血压病例反馈");
    }

    @Test
    public void wjdc() {
        FormDriver.open(WjdcActivity.class, "113")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_dyjg, "北京示例第一医院").type(R.id.edit_dyrc, "25")
                .type(R.id.tv_dyzt, "用药依从性").tap(R.id.tv_hz).pick(R.id.tv_dyqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "25").type(R.id.edit_fy, "250").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "回收问卷25份").submit();
        assertStored("113", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "num", "25", "title", "用药依从性",
                "attend_obj", "患者", "region", "北京市北京市", "col_num", "25", "cost", "250", "imgs", PHOTO,
                "task_summary", "回收问卷25份");
    }

    @Test
    public void zxbg() {
        FormDriver.open(ZxbgActivity.class, "114")
                .type(R.id.edit_bgmc, "降压药市场咨询").pick(R.id.tv_gljg, "北京示例第一医院").pick(R.id.tv_xgcp, "示例降压片")
                .tap(R.id.tv_jpxx).pick(R.id.tv_sjqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "10").type(R.id.edit_fy, "400").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "竞品价格整理").submit();
        assertStored("114", "title", "降压药市场咨询", "orgin", "北京示例第一医院", "product_name", "示例降压片", "objective", "竞品信息",
                "region", "北京市北京市", "col_num", "10", "cost", "400", "imgs", PHOTO, "task_summary", "竞品价格整理");
    }

    /** Also the whole draft round: left with back, reopened with its picks and texts, then sent. */
    @Test
    public void zlxxfk() {
        FormDriver draft = FormDriver.open(ZlxxfkActivity.class, "115")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_dyjg, "北京示例中医医院").pick(R.id.tv_dyqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "120").photo(R.id.recyclerView_pzsc);
        draft.form.onBackPressed();

        FormDriver.open(ZlxxfkActivity.class, "115").type(R.id.edit_fy, "300").type(R.id.edit_bcjg, "批号已核对").submit();
        assertStored("115", "product_name", "示例降糖胶囊", "orgin", "北京示例中医医院", "region", "北京市北京市",
                "col_num", "120", "cost", "300", "attachs", PHOTO, "supplement", "批号已核对");
        assertEquals("", BaseApplication.BasePreferences.getRw_20());
    }

    @Test
    public void sqnyljgqd() {
        FormDriver.open(SqnyljgqdActivity.class, "116")
                .pick(R.id.tv_sjcpmc, "示例降压片").pick(R.id.tv_cjjg, "北京示例第一医院", "石家庄示例人民医院")
                .pick(R.id.tv_cjqy, "河北省", "石家庄市")
                .type(R.id.edit_liuliang, "70").type(R.id.edit_fy, "180").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "渠道梳理").submit();
        assertStored("116", "product_name", "示例降压片", "orgin", "北京示例第一医院,石家庄示例人民医院", "region", "河北省石家庄市",
                "col_num", "70", "cost", "180", "imgs", PHOTO, "task_summary", "渠道梳理");
    }

    @Test
    public void tgfwhz() {
        FormDriver.open(TgfwhzActivity.class, "117")
                .pick(R.id.tv_sjcpmc, "复合维生素片").pick(R.id.tv_tgjg, "北京示例中医医院").pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "55").type(R.id.edit_fy, "220").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "本月推广汇总").submit();
        assertStored("117", "product_name", "复合维生素片", "orgin", "北京示例中医医院", "region", "北京市北京市", "col_num", "55",
                "cost", "220", "imgs", PHOTO, "task_summary", "本月推广汇总");
    }

    @Test
    public void tgcxygzbg() {
        FormDriver.open(TgcxygzbgActivity.class, "118")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_xgjg, "北京示例第一医院").pick(R.id.tv_bgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "65").type(R.id.edit_fy, "330").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "促销活动两场").submit();
        assertStored("118", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "region", "北京市北京市", "col_num", "65",
                "cost", "330", "imgs", PHOTO, "task_summary", "促销活动两场");
    }

    @Test
    public void sjhypx() {
        FormDriver.open(SjhypxActivity.class, "119")
                .pick(R.id.tv_dycp, "示例降压片").pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.tv_zczt, "高血压分级诊疗")
                .type(R.id.edit_zbdw, "北京市医学会").pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "150").type(R.id.edit_fy, "800").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "培训医生四十人").submit();
        assertStored("119", "product_name", "示例降压片", "orgin", "北京示例第一医院", "title", "高血压分级诊疗", "speaker", "北京市医学会",
                "region", "北京市北京市", "col_num", "150", "cost", "800", "imgs", PHOTO, "task_summary", "培训医生四十人");
    }
}
