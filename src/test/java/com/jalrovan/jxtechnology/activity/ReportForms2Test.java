/*
 * Fills each report form as a user does, each on its own task id, submits it and checks the fields
 * the report was stored with; two more tests check that a draft stays with its task, and the
 * chip-group rules of HyzcActivity. Each test chains FormDriver steps in screen order. pick
 * chooses a row in a picker, or province then city for a region; type fills a field; tap toggles
 * chips; photo adds one photo; submit sends the form. assertStored names stored fields, with
 * dotted names such as region.pro_code reaching into the stored region, and PHOTO as the value a
 * picked photo is stored as.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalrovan.jxtechnology.R;

import org.junit.Test;

/**
 * Report forms part 2: each form opened on its task, filled as a user does and its report
 * stored; then the rules only some of these forms keep.
 */
public class ReportForms2Test extends FormTestCase {

    @Test
    public void jclctgbf() {
        // Tapping two chips stores their labels joined by a comma in objective. The region 北京市/北京市
        // stores province 110000 and city 110100, and 示例降压片 stores product_id 1.
        FormDriver.open(JclctgbfActivity.class, "201")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_tgjg, "北京示例第一医院")
                .type(R.id.edit_tgks, "全科").tap(R.id.tv_cpxc, R.id.tv_ppxc).pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "50").type(R.id.edit_fy, "260").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "社区医院拜访").submit();
        assertStored("201", "product_id", "1", "orgin", "北京示例第一医院", "target", "全科", "objective", "产品宣传,品牌宣传",
                "region.pro_code", "110000", "region.city_code", "110100", "col_num", "50", "cost", "260",
                "imgs", PHOTO, "task_summary", "社区医院拜访");
    }

    @Test
    public void pxHyjl() {
        // The two audience chips go to attend_obj, the attendee count to num, and the street
        // address to address.
        FormDriver.open(PxHyjlActivity.class, "202")
                .pick(R.id.tv_xgcp, "示例降糖胶囊").pick(R.id.tv_gldx, "北京示例中医医院")
                .type(R.id.edit_hyzt, "糖尿病用药培训").type(R.id.edit_zjr, "李明").tap(R.id.tv_yhry, R.id.tv_syqd)
                .type(R.id.edit_chrs_num, "30").pick(R.id.tv_hydz, "北京市", "北京市").type(R.id.edit_jtdz, "东城区示例路10号")
                .type(R.id.edit_liuliang, "30").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "培训一场").submit();
        assertStored("202", "product_id", "2", "orgin", "北京示例中医医院", "title", "糖尿病用药培训", "speaker", "李明",
                "attend_obj", "医护人员,商业渠道", "num", "30", "region.pro_code", "110000", "region.city_code", "110100",
                "address", "东城区示例路10号", "col_num", "30", "imgs", PHOTO, "task_summary", "培训一场");
    }

    @Test
    public void blsjygz() {
        // The typed diagnosis is stored under title.
        FormDriver.open(BlsjygzActivity.class, "203")
                .pick(R.id.tv_tgcp, "示例降压片").pick(R.id.tv_gljg, "北京示例第一医院").type(R.id.edit_qzbl, "原发性高血压")
                .pick(R.id.tv_lyqy, "北京市", "北京市").type(R.id.edit_liuliang, "12").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "跟踪病例三例").submit();
        assertStored("203", "product_id", "1", "orgin", "北京示例第一医院", "title", "原发性高血压", "region.pro_code", "110000",
                "region.city_code", "110100", "col_num", "12", "imgs", PHOTO, "task_summary", "跟踪病例三例");
    }

    @Test
    public void sczxdy() {
        // The surveyed-person count goes to num and the survey topic to title.
        FormDriver.open(SczxdyActivity.class, "204")
                .pick(R.id.tv_dycp, "复合维生素片").pick(R.id.tv_dyjg, "北京示例中医医院").type(R.id.edit_dyrc, "40")
                .type(R.id.edit_dyzt, "维生素购买习惯").pick(R.id.tv_csqj, "北京市", "北京市")
                .type(R.id.edit_liuliang, "40").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "调研四十人").submit();
        assertStored("204", "product_id", "3", "orgin", "北京示例中医医院", "num", "40", "title", "维生素购买习惯",
                "region.pro_code", "110000", "region.city_code", "110100", "col_num", "40", "imgs", PHOTO,
                "task_summary", "调研四十人");
    }

    /** Scene photos and a summary are not asked for here: a voucher photo alone goes. */
    @Test
    public void ptxxsj() {
        // The one photo goes into the voucher grid and is stored under attachs. imgs and
        // task_summary are stored empty, and the submit still succeeds.
        FormDriver.open(PtxxsjActivity.class, "205")
                .pick(R.id.tv_sjcpmc, "示例降压片").pick(R.id.tv_sjjg, "北京示例第一医院").pick(R.id.tv_xxcjfw, "北京市", "北京市")
                .type(R.id.edit_bz, "平台挂网价").type(R.id.edit_liuliang, "90").photo(R.id.recyclerView_pzsc).submit();
        assertStored("205", "product_id", "1", "orgin", "北京示例第一医院", "region.pro_code", "110000",
                "region.city_code", "110100", "desc", "平台挂网价", "col_num", "90", "imgs", "", "attachs", PHOTO,
                "task_summary", "");
    }

    /**
     * A rejected report (106) opens editable with its product and hospital, which go for review
     * again as they are; neither photos nor a summary are asked for.
     */
    @Test
    public void hyzc() {
        // Product and hospital are not picked here: the rejected report's own values, 北京示例中医医院 and
        // product 2, are stored again. Of the three chips, two go to attend_obj and one to
        // objective.
        FormDriver.open(HyzcActivity.class, "106")
                .type(R.id.edit_zczt, "集采续约").tap(R.id.tv_ztb, R.id.tv_jgzc, R.id.tv_cp)
                .pick(R.id.tv_csqy, "北京市", "北京市").type(R.id.edit_liuliang, "15").type(R.id.edit_fy, "120").submit();
        assertStored("106", "title", "集采续约", "orgin", "北京示例中医医院", "attend_obj", "招投标,价格政策", "objective", "产品",
                "product_id", "2", "region.pro_code", "110000", "region.city_code", "110100", "col_num", "15",
                "cost", "120", "imgs", "", "task_summary", "");
    }

    @Test
    public void qyztbyj() {
        FormDriver.open(QyztbyjActivity.class, "206")
                .pick(R.id.tv_sjcpmc, "示例降压片").pick(R.id.tv_sjjg, "北京示例中医医院").pick(R.id.tv_ztbfw, "北京市", "北京市")
                .type(R.id.edit_liuliang, "8").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "招标公告两则").submit();
        assertStored("206", "product_id", "1", "orgin", "北京示例中医医院", "region.pro_code", "110000",
                "region.city_code", "110100", "col_num", "8", "imgs", PHOTO, "task_summary", "招标公告两则");
    }

    @Test
    public void qtscfw() {
        // This form has no product or hospital; the count is typed last, showing that field order
        // does not matter for the stored report.
        FormDriver.open(QtscfwActivity.class, "207")
                .type(R.id.edit_fwya, "药店陈列服务").pick(R.id.tv_fwqy, "北京市", "北京市").type(R.id.edit_xxdz, "东城区示例路1号")
                .type(R.id.edit_shdw, "示例制药有限公司").type(R.id.edit_ysdw, "北京示例医药服务公司")
                .photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "陈列三家").type(R.id.edit_liuliang, "20").submit();
        assertStored("207", "r_paln", "药店陈列服务", "region.pro_code", "110000", "region.city_code", "110100",
                "address", "东城区示例路1号", "audit_unit", "示例制药有限公司", "a_unit", "北京示例医药服务公司", "col_num", "20",
                "imgs", PHOTO, "task_summary", "陈列三家");
    }

    @Test
    public void sjgjjxslt() {
        // title is stored as 省级交流学术论坛十二月 although no field on this form is typed for it.
        FormDriver.open(SjgjjxsltActivity.class, "208")
                .pick(R.id.tv_dycp, "示例降压片").pick(R.id.tv_tgqy, "北京市", "北京市")
                .type(R.id.edit_liuliang, "200").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "论坛一场").submit();
        assertStored("208", "product_id", "1", "title", "省级交流学术论坛十二月", "region.pro_code", "110000",
                "region.city_code", "110100", "col_num", "200", "imgs", PHOTO, "task_summary", "论坛一场");
    }

    @Test
    public void sjdjpptgzsh() {
        // The organiser typed into edit_zbdw is stored as speaker, and no count is asserted for
        // this form.
        FormDriver.open(SjdjpptgzshActivity.class, "209")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_gljg, "石家庄示例人民医院").pick(R.id.tv_csqy, "北京市", "北京市")
                .type(R.id.edit_zbdw, "北京市医学会").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "总结会一场").submit();
        assertStored("209", "product_id", "2", "orgin", "石家庄示例人民医院", "region.pro_code", "110000",
                "region.city_code", "110100", "speaker", "北京市医学会", "imgs", PHOTO, "task_summary", "总结会一场");
    }

    @Test
    public void cplxJg() {
        // Quantity, unit price and total are typed separately and stored as num, unit_prices and
        // amount.
        FormDriver.open(CplxJgActivity.class, "210")
                .pick(R.id.tv_dycp, "示例降压片").pick(R.id.tv_dyqy, "北京市", "北京市").pick(R.id.tv_cjjg, "北京示例第一医院")
                .type(R.id.edit_num, "100").type(R.id.edit_single_price, "32.5").type(R.id.edit_all_price, "3250")
                .type(R.id.edit_pssymc, "北京示例医药服务公司").type(R.id.edit_des, "十二月流向")
                .type(R.id.edit_liuliang, "100").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "流向核对").submit();
        assertStored("210", "product_id", "1", "region.pro_code", "110000", "region.city_code", "110100",
                "orgin", "北京示例第一医院", "num", "100", "unit_prices", "32.5", "amount", "3250", "speaker", "北京示例医药服务公司",
                "desc", "十二月流向", "col_num", "100", "imgs", PHOTO, "task_summary", "流向核对");
    }

    @Test
    public void cplxYd() {
        // The pharmacy name typed into edit_yd is stored as title.
        FormDriver.open(CplxYdActivity.class, "211")
                .pick(R.id.tv_dycp, "示例降压片").pick(R.id.tv_dyqy, "北京市", "北京市").pick(R.id.tv_cjjg, "北京示例第一医院")
                .type(R.id.edit_yd, "示例大药房").type(R.id.edit_num, "60").type(R.id.edit_single_price, "32.5")
                .type(R.id.edit_all_price, "1950").type(R.id.edit_pssymc, "北京示例医药服务公司").type(R.id.edit_des, "药店流向")
                .type(R.id.edit_liuliang, "60").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "流向核对").submit();
        assertStored("211", "product_id", "1", "region.pro_code", "110000", "region.city_code", "110100",
                "orgin", "北京示例第一医院", "title", "示例大药房", "num", "60", "unit_prices", "32.5", "amount", "1950",
                "speaker", "北京示例医药服务公司", "desc", "药店流向", "col_num", "60", "imgs", PHOTO, "task_summary", "流向核对");
    }

    @Test
    public void cplxSygs() {
        // Same layout as the pharmacy form, with the commercial company's name going to title.
        FormDriver.open(CplxSygsActivity.class, "212")
                .pick(R.id.tv_dycp, "示例降糖胶囊").pick(R.id.tv_dyqy, "北京市", "北京市").pick(R.id.tv_cjjg, "北京示例中医医院")
                .type(R.id.edit_yd, "示例医药商业公司").type(R.id.edit_num, "500").type(R.id.edit_single_price, "45")
                .type(R.id.edit_all_price, "22500").type(R.id.edit_pssymc, "北京示例医药服务公司").type(R.id.edit_des, "商业流向")
                .type(R.id.edit_liuliang, "500").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "流向核对").submit();
        assertStored("212", "product_id", "2", "region.pro_code", "110000", "region.city_code", "110100",
                "orgin", "北京示例中医医院", "title", "示例医药商业公司", "num", "500", "unit_prices", "45", "amount", "22500",
                "speaker", "北京示例医药服务公司", "desc", "商业流向", "col_num", "500", "imgs", PHOTO, "task_summary", "流向核对");
    }

    /** A draft left on one task is restored into that task alone, not into another of its type. */
    @Test
    public void aDraftStaysWithItsTask() {
        // A product is picked on task 213 and left by back. Task 106 still opens with its own
        // product, and reopening 213 restores the picked one.
        FormDriver.open(HyzcActivity.class, "213").pick(R.id.tv_sjcp, "示例降压片").back();
        assertEquals("示例降糖胶囊", FormDriver.open(HyzcActivity.class, "106").text(R.id.tv_sjcp).getText().toString());
        assertEquals("示例降压片", FormDriver.open(HyzcActivity.class, "213").text(R.id.tv_sjcp).getText().toString());
    }

    /**
     * HyzcActivity asks for two groups of chips, each on its own; a second tap takes a chip off
     * again.
     */
    @Test
    public void hyzcAsksForAChipOfEachGroup() {
        // Tapping tv_ztb twice turns it on and then off again, so the first refusal asks for the
        // scope group. A third tap sets that chip, the next refusal names the other group, and
        // tapping tv_qy moves the refusal on to the city region. The form stays open throughout,
        // and the task's status stays "0".
        FormDriver d = FormDriver.open(HyzcActivity.class, "213")
                .type(R.id.edit_zczt, "集采续约").pick(R.id.tv_sjjg, "北京示例第一医院").pick(R.id.tv_sjcp, "示例降压片")
                .tap(R.id.tv_ztb, R.id.tv_ztb);
        assertEquals("请选择涉及范围", d.refusal());
        assertEquals("请选择与我相关", d.tap(R.id.tv_ztb).refusal());
        assertEquals("请选择城市区域", d.tap(R.id.tv_qy).refusal());
        assertFalse(d.form.isFinishing());
        assertEquals("0", backend("Reports/getInfo", "id", "213").getAsJsonObject("data").get("status").getAsString());
    }
}
