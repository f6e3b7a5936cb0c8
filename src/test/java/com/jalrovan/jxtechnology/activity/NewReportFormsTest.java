/*
 * Each test opens one New* report form through FormDriver with a seeded task id, as the task list
 * would. It picks a product, ticks options and picks a province and city, types a cost where the
 * form has that field, and submits. assertStored then checks fields of the report stored for that
 * task id, including codes and names under region that go with the area picked.
 */
package com.jalrovan.jxtechnology.activity;

import com.jalrovan.jxtechnology.R;

import org.junit.Test;

/**
 * The New* report forms: each opened on its task as the task list opens it, filled through
 * its pickers and fields, submitted, and its report stored awaiting review.
 */
public class NewReportFormsTest extends FormTestCase {

    @Test
    public void sybf() {
        // Two ticked options are stored comma-joined in tap order, as objective shows; num 3 is
        // asserted though no count is typed here.
        FormDriver.open(NewSybfActivity.class, "103")
                .pick(R.id.tv_tgcp, "示例降压片").tap(R.id.tv_ppxc, R.id.tv_xxsj).pick(R.id.tv_csqj, "北京市", "北京市")
                .type(R.id.edit_fy, "300").submit();
        assertStored("103", "product_id", "1", "product_name", "示例降压片", "objective", "品牌宣传,信息收集",
                "region.pro_code", "110000", "region.city_name", "北京市", "num", "3");
    }

    @Test
    public void hyjl() {
        FormDriver.open(NewHyjlActivity.class, "141")
                .pick(R.id.tv_xgcp, "示例降糖胶囊").tap(R.id.tv_yhry, R.id.tv_xfz).pick(R.id.tv_csqj, "河北省", "石家庄市")
                .type(R.id.edit_fy, "800").submit();
        assertStored("141", "product_id", "2", "product_name", "示例降糖胶囊", "attend_obj", "医护人员,消费者",
                "region.pro_name", "河北省", "region.city_code", "130100");
    }

    @Test
    public void jpfx() {
        // A single ticked option is stored alone, with no separator.
        FormDriver.open(NewJpfxActivity.class, "104")
                .pick(R.id.tv_xgcp, "复合维生素片").tap(R.id.tv_qt).pick(R.id.tv_csqj, "北京市", "北京市")
                .type(R.id.edit_fy, "120").submit();
        assertStored("104", "product_id", "3", "attend_obj", "其他", "region.city_code", "110100");
    }

    @Test
    public void wjdy() {
        FormDriver.open(NewWjdyActivity.class, "142")
                .pick(R.id.tv_dycp, "示例降压片").tap(R.id.tv_hz, R.id.tv_zdjg).pick(R.id.tv_dyqy, "河北省", "保定市")
                .type(R.id.edit_fy, "260").submit();
        assertStored("142", "product_id", "1", "attend_obj", "患者,终端机构", "region.pro_code", "130000",
                "region.city_name", "保定市");
    }

    @Test
    public void blsj() {
        // This form is submitted with only the region picked; its title is not typed here.
        FormDriver.open(NewBlsjActivity.class, "143").pick(R.id.tv_csqj, "北京市", "北京市").submit();
        assertStored("143", "title", "病例收集两例", "region.pro_name", "北京市", "region.city_code", "110100");
    }

    @Test
    public void xxfk() {
        FormDriver.open(NewXxfkActivity.class, "144").pick(R.id.tv_csqj, "河北省", "石家庄市")
                .type(R.id.edit_fy, "50").submit();
        assertStored("144", "title", "信息反馈两条", "region.pro_code", "130000", "region.city_name", "石家庄市");
    }
}
