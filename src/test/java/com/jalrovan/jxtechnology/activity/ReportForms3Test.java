/*
 * Each test opens one report form for a task number through FormDriver and fills it by picking
 * from lists, typing, tapping option views and adding a photo, then submits it.
 * assertStoredUnderTaskNumber then reads the report stored for that task and compares the fields,
 * given as field, value pairs, with what was entered. The expected values show how the forms
 * encode input. Several picked organisations are joined with a comma. A region pick is checked
 * only for province and city, even when a district is picked. Some tapped option fields keep a
 * trailing comma.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;

/** Report forms part 3: each form filled as a user does and its report stored. */
public class ReportForms3Test extends FormTestCase {

    /** Checks the report stored for the task (FormTestCase.assertStored), sent under the task's number. */
    private static void assertStoredUnderTaskNumber(String task, String... fields) {
        // assertStored checks the named fields and hands back the stored report, so the extra
        // check below reads that same object.
        JsonObject r = assertStored(task, fields);
        // Every report in this class must carry the same value in contract_no as in task_no;
        // task_no is the expected side of the comparison.
        assertEquals(r.get("task_no").getAsString(), r.get("contract_no").getAsString());
    }

    /**
     * Task 101: one pick takes two organisations at once, and two option views are tapped in a
     * single tap call.
     */
    @Test
    public void xslctgbf() {
        // The region pick passes 北京市 twice, once as province and once as city, which is how the
        // assertion expects pro_name and city_name.
        FormDriver.open(XslctgbfActivity.class, "101")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_tgjg, "北京示例第一医院", "北京示例中医医院")
                .type(R.id.edit_tgks, "心内科").tap(R.id.tv_yxgt, R.id.tv_ppxc).pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "120").type(R.id.edit_fy, "300").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "拜访两家医院").submit();
        // The two organisations come back as one string joined by a comma with no space, and the
        // two tapped aims are joined the same way without a trailing comma.
        assertStoredUnderTaskNumber("101", "product_name", "示例降压片", "orgin", "北京示例第一医院,北京示例中医医院", "target", "心内科",
                "objective", "医学沟通,品牌宣传", "region.pro_name", "北京市", "region.city_name", "北京市", "col_num", "120",
                "cost", "300", "imgs", PHOTO, "task_summary", "拜访两家医院");
    }

    /**
     * Task 109: one aim tapped, a three-level region pick, a typed list of five companies and one
     * tapped service range.
     */
    @Test
    public void syswtgbf() {
        // The region pick goes down to the district 长安区, yet only province and city are checked
        // below.
        FormDriver.open(SyswtgbfActivity.class, "109")
                .pick(R.id.tv_tgcp, "示例降糖胶囊").tap(R.id.tv_cpzs).pick(R.id.tv_csqj, "河北省", "石家庄市", "长安区")
                .type(R.id.edit_liuliang, "80").type(R.id.edit_swgs, "甲公司,乙公司,丙公司,丁公司,戊公司").tap(R.id.tv_jsfw)
                .type(R.id.edit_fy, "500").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "走访五家商业公司").submit();
        // ranges ends with a comma after its single tapped value, while objective, also tapped,
        // has none, so the two fields are built differently.
        assertStoredUnderTaskNumber("109", "product_name", "示例降糖胶囊", "objective", "产品展示", "region.pro_name", "河北省",
                "region.city_name", "石家庄市", "col_num", "80", "b_company", "甲公司,乙公司,丙公司,丁公司,戊公司", "ranges", "技术服务,",
                "cost", "500", "imgs", PHOTO, "task_summary", "走访五家商业公司");
    }

    /**
     * Task 110: besides the picked region, this form takes a typed title, a typed plan and a
     * detailed street address.
     */
    @Test
    public void yzxctgbf() {
        FormDriver.open(YzxctgbfActivity.class, "110")
                .type(R.id.edit_tgzt, "药店陈列").pick(R.id.tv_glcp, "复合维生素片").pick(R.id.tv_tgjg, "北京示例第一医院")
                .type(R.id.edit_xmya, "三家药店陈列")
                .tap(R.id.tv_kqfw).pick(R.id.tv_csqy, "北京市", "北京市").type(R.id.edit_xxdz, "东城区示例路1号")
                .type(R.id.edit_liuliang, "60").type(R.id.edit_fy, "200").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "陈列完成").submit();
        // The typed title, plan and address come back under title, desc and address.
        assertStoredUnderTaskNumber("110", "title", "药店陈列", "product_name", "复合维生素片", "orgin", "北京示例第一医院",
                "desc", "三家药店陈列", "objective", "客情服务", "region.pro_name", "北京市", "region.city_name", "北京市", "address", "东城区示例路1号",
                "col_num", "60", "cost", "200", "imgs", PHOTO, "task_summary", "陈列完成");
    }

    /**
     * Task 111: a single organisation and a tapped aim, with a region picked down to the district.
     */
    @Test
    public void zdjgswbf() {
        FormDriver.open(ZdjgswbfActivity.class, "111")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_tgjg, "石家庄示例人民医院").tap(R.id.tv_xxsj)
                .pick(R.id.tv_csqj, "河北省", "保定市", "竞秀区")
                .type(R.id.edit_liuliang, "40").type(R.id.edit_fy, "150").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "商务洽谈一次").submit();
        // The district 竞秀区 is picked but is not among the checked fields.
        assertStoredUnderTaskNumber("111", "product_name", "示例降压片", "orgin", "石家庄示例人民医院", "objective", "信息收集",
                "region.pro_name", "河北省", "region.city_name", "保定市", "col_num", "40", "cost", "150", "imgs", PHOTO,
                "task_summary", "商务洽谈一次");
    }

    /**
     * Task 102: the aim and the media channel are tapped together in one tap call, but they land
     * in different fields.
     */
    @Test
    public void xsxstg() {
        FormDriver.open(XsxstgActivity.class, "102")
                .pick(R.id.tv_tgcp, "示例降糖胶囊").pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.edit_tgks, "内分泌科")
                .tap(R.id.tv_dyft, R.id.tv_gzh).pick(R.id.tv_tgjgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "900").type(R.id.edit_fy, "100").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "线上推文两篇").submit();
        // tg_media keeps a trailing comma after its one tapped channel, like ranges above;
        // objective does not.
        assertStoredUnderTaskNumber("102", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "target", "内分泌科",
                "objective", "调研访谈", "tg_media", "公众号,", "region.pro_name", "北京市", "region.city_name", "北京市",
                "col_num", "900", "cost", "100", "imgs", PHOTO, "task_summary", "线上推文两篇");
    }

    /**
     * Task 112: this form has no tapped option, so no objective is expected in its report.
     */
    @Test
    public void zljblxxfk() {
        FormDriver.open(ZljblxxfkActivity.class, "112")
                .pick(R.id.tv_cpmc, "示例降压片").pick(R.id.tv_zdjg, "北京示例中医医院").pick(R.id.tv_csqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "30").type(R.id.edit_fy, "90").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "收集高血压病例反馈").submit();
        assertStoredUnderTaskNumber("112", "product_name", "示例降压片", "orgin", "北京示例中医医院", "region.pro_name", "北京市",
                "region.city_name", "北京市", "col_num", "30", "cost", "90", "imgs", PHOTO, "task_summary", "收集高血压病例反馈");
    }

    /**
     * Task 113: the topic is typed into a view whose id starts with tv_, and the tapped 患者 option
     * ends up in attend_obj.
     */
    @Test
    public void wjdc() {
        FormDriver.open(WjdcActivity.class, "113")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_dyjg, "北京示例第一医院").type(R.id.edit_dyrc, "25")
                .type(R.id.tv_dyzt, "用药依从性").tap(R.id.tv_hz).pick(R.id.tv_dyqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "25").type(R.id.edit_fy, "250").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "回收问卷25份").submit();
        // The respondent count typed into edit_dyrc is stored as num, separately from col_num,
        // although both are 25 here.
        assertStoredUnderTaskNumber("113", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "num", "25",
                "title", "用药依从性", "attend_obj", "患者", "region.pro_name", "北京市", "region.city_name", "北京市",
                "col_num", "25", "cost", "250", "imgs", PHOTO, "task_summary", "回收问卷25份");
    }

    /**
     * Task 114: the report name is typed first and comes back as title; the related organisation
     * comes back as orgin.
     */
    @Test
    public void zxbg() {
        FormDriver.open(ZxbgActivity.class, "114")
                .type(R.id.edit_bgmc, "降压药市场咨询").pick(R.id.tv_gljg, "北京示例第一医院").pick(R.id.tv_xgcp, "示例降压片")
                .tap(R.id.tv_jpxx).pick(R.id.tv_sjqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "10").type(R.id.edit_fy, "400").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "竞品价格整理").submit();
        assertStoredUnderTaskNumber("114", "title", "降压药市场咨询", "orgin", "北京示例第一医院", "product_name", "示例降压片",
                "objective", "竞品信息", "region.pro_name", "北京市", "region.city_name", "北京市", "col_num", "10",
                "cost", "400", "imgs", PHOTO, "task_summary", "竞品价格整理");
    }

    /** Also the whole draft round: left with back, reopened with its picks and texts, then sent. */
    @Test
    public void zlxxfk() {
        // First session: picks, traffic and a photo on recyclerView_pzsc go in, and nothing is
        // submitted.
        FormDriver draft = FormDriver.open(ZlxxfkActivity.class, "115")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_dyjg, "北京示例中医医院").pick(R.id.tv_dyqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "120").photo(R.id.recyclerView_pzsc);
        // Pressing back leaves the unsent form behind as a draft; the stored values checked below
        // depend on that.
        draft.form.onBackPressed();

        // Reopening the same task adds only the cost and the supplement text, so every other
        // checked value must have come back from the draft.
        FormDriver.open(ZlxxfkActivity.class, "115").type(R.id.edit_fy, "300").type(R.id.edit_bcjg, "批号已核对").submit();
        // This form stores its photo under attachs and its closing text under supplement, not
        // under imgs and task_summary.
        assertStoredUnderTaskNumber("115", "product_name", "示例降糖胶囊", "orgin", "北京示例中医医院", "region.pro_name", "北京市",
                "region.city_name", "北京市", "col_num", "120", "cost", "300", "attachs", PHOTO, "supplement", "批号已核对");
        // Once the report is sent, the preference read by getRw_20 is expected to be empty.
        assertEquals("", BaseApplication.BasePreferences.getRw_20());
    }

    @Test
    public void sqnyljgqd() {
        // Two organisations from different provinces, picked together, still join into one
        // comma-separated string.
        FormDriver.open(SqnyljgqdActivity.class, "116")
                .pick(R.id.tv_sjcpmc, "示例降压片").pick(R.id.tv_cjjg, "北京示例第一医院", "石家庄示例人民医院")
                .pick(R.id.tv_cjqy, "河北省", "石家庄市")
                .type(R.id.edit_liuliang, "70").type(R.id.edit_fy, "180").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "渠道梳理").submit();
        assertStoredUnderTaskNumber("116", "product_name", "示例降压片", "orgin", "北京示例第一医院,石家庄示例人民医院",
                "region.pro_name", "河北省", "region.city_name", "石家庄市", "col_num", "70", "cost", "180", "imgs", PHOTO,
                "task_summary", "渠道梳理");
    }

    /**
     * Task 117: a plain form with product, organisation, region, traffic, cost, photo and summary
     * only.
     */
    @Test
    public void tgfwhz() {
        FormDriver.open(TgfwhzActivity.class, "117")
                .pick(R.id.tv_sjcpmc, "复合维生素片").pick(R.id.tv_tgjg, "北京示例中医医院").pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "55").type(R.id.edit_fy, "220").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "本月推广汇总").submit();
        assertStoredUnderTaskNumber("117", "product_name", "复合维生素片", "orgin", "北京示例中医医院", "region.pro_name", "北京市",
                "region.city_name", "北京市", "col_num", "55", "cost", "220", "imgs", PHOTO, "task_summary", "本月推广汇总");
    }

    /**
     * Task 118: the same plain field set, with the region and organisation picked under
     * differently named views.
     */
    @Test
    public void tgcxygzbg() {
        FormDriver.open(TgcxygzbgActivity.class, "118")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_xgjg, "北京示例第一医院").pick(R.id.tv_bgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "65").type(R.id.edit_fy, "330").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "促销活动两场").submit();
        assertStoredUnderTaskNumber("118", "product_name", "示例降糖胶囊", "orgin", "北京示例第一医院", "region.pro_name", "北京市",
                "region.city_name", "北京市", "col_num", "65", "cost", "330", "imgs", PHOTO, "task_summary", "促销活动两场");
    }

    @Test
    public void sjhypx() {
        // The topic is typed into tv_zczt and the organiser into edit_zbdw.
        FormDriver.open(SjhypxActivity.class, "119")
                .pick(R.id.tv_dycp, "示例降压片").pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.tv_zczt, "高血压分级诊疗")
                .type(R.id.edit_zbdw, "北京市医学会").pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "150").type(R.id.edit_fy, "800").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "培训医生四十人").submit();
        // The organiser comes back under speaker and the topic under title.
        assertStoredUnderTaskNumber("119", "product_name", "示例降压片", "orgin", "北京示例第一医院", "title", "高血压分级诊疗",
                "speaker", "北京市医学会", "region.pro_name", "北京市", "region.city_name", "北京市", "col_num", "150",
                "cost", "800", "imgs", PHOTO, "task_summary", "培训医生四十人");
    }
}
