package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import backend.Stored;

/** Certification with photos uploaded through the STS token to the OSS stand-in, then the real-name check. */
public class CertificationTest extends LearnSupport {

    /**
     * Exactly one of the two extras is set: isEdit alone for editing a rejected certification, or
     * flag 2 alone for a new one.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // PersonalFragment: flag 2 from the certification choice, isEdit for a rejected one.
        intent = isEdit ? intent.putExtra("isEdit", true) : intent.putExtra("flag", 2);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Fills the personal form but for the service code and enterprise, which are one or the other. */
    private static PersonalActivity fillPersonal() {
        PersonalActivity screen = open(PersonalActivity.class, false);
        // The certification-type tags come from the server, so the test waits for all three before
        // tapping one.
        waitUntil("the certification options", () -> screen.binding.tagTglx.getChildCount() == 3);
        pickPhoto(screen, screen.binding.imgSfzZ);
        pickPhoto(screen, screen.binding.imgSfzF);
        screen.binding.editSfzh.setText("130102199202021234");
        screen.binding.editName.setText("李四");
        screen.binding.editBank.setText("6222000000000002");
        screen.binding.editKhh.setText("建设银行");
        screen.binding.editEmail.setText("lisi@example.com");
        screen.binding.editFwdx.setText("基层医院");
        screen.binding.editBscName.setText("赵经理");
        screen.binding.editBfcPhone.setText("13900000002");
        // These picks show up in the profile as tgtype id 2, and as channel ids 1 and 3 for the
        // first and third channel tags.
        screen.binding.tagTglx.getChildAt(1).performClick();
        screen.binding.tagQdlx.getChildAt(0).performClick();
        screen.binding.tagQdlx.getChildAt(2).performClick();
        pickArea(screen, screen.binding.tvTgqy);
        screen.binding.editScly.setText("心血管");
        screen.binding.editTgcp.setText("示例降压片");
        return screen;
    }

    /** Gets the real-name code on the screen started after a certification and sends it back. */
    private static void verifyRealName(Intent started, String id, Class<? extends android.app.Activity> expected) {
        // The real-name screen is built from the Intent the certification screen started, and it
        // loads the applicant, whose name must match the truename saved in the profile.
        android.app.Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        waitUntil("the applicant's data", () -> name.getText().length() > 0);
        assertEquals(profile(id).get("truename").getAsString(), name.getText().toString());
        screen.findViewById(R.id.btn_get_verify).performClick();
        waitForToast("验证码发送成功，请注意查收");
        String sms = (String) Stored.row(server, "users", id).get("sms");
        // The stored sms text carries the code after its first colon; if it had no colon, indexOf
        // gives -1 and the whole text would be taken.
        String code = sms.substring(sms.indexOf(':') + 1);
        TextView typed = screen.findViewById(R.id.et_verify);
        // Types a code that differs from the real one (000001 if the code is 000000, otherwise
        // 000000), so the rejection path runs first.
        typed.setText(code.equals("000000") ? "000001" : "000000");
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("验证码错误");
        // A wrong code leaves the status at 3 and the screen open; only the right code moves the
        // status to 1 and finishes the screen.
        assertEquals("3", profile(id).get("status").getAsString());
        assertFalse(screen.isFinishing());
        typed.setText(code);
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("实名认证成功");
        assertEquals("1", profile(id).get("status").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void personalCertificationSendsThePhotosAndThenVerifiesTheRealName() {
        String id = newMember("13900000001");
        PersonalActivity screen = fillPersonal();
        // A service code on its own meets the one-or-the-other rule for service code and
        // enterprise.
        screen.binding.editFwsbm.setText("FW001");
        screen.binding.btnCommit.performClick();

        waitForToast("已提交认证");
        JsonObject p = profile(id);
        assertEquals("4", p.get("type").getAsString());
        assertEquals("3", p.get("status").getAsString());
        assertEquals("李四", p.get("truename").getAsString());
        assertEquals("[{\"id\":\"2\",\"title\":\"渠道推广\"}]", p.get("tgtype").getAsString());
        assertEquals("[{\"id\":\"1\",\"title\":\"医院\"},{\"id\":\"3\",\"title\":\"商业公司\"}]", p.get("channel_type").getAsString());
        assertEquals("130102", p.get("area_code").getAsString());
        assertEquals("FW001", p.get("services_code").getAsString());
        assertTrue(ossObject(p.get("cardz").getAsString()).length > 0);
        assertTrue(ossObject(p.get("cardf").getAsString()).length > 0);
        // The front and back photos must be saved under different URLs, not one upload stored
        // twice.
        assertNotEquals(p.get("cardz"), p.get("cardf"));
        assertTrue(screen.isFinishing());
        Intent next = started(screen, PersonalRealNameActivity.class);
        // A separate screen built from the same Intent, with a code typed before any was
        // requested, is refused at once; verifyRealName then builds another screen from that same
        // Intent.
        PersonalRealNameActivity early = Robolectric.buildActivity(PersonalRealNameActivity.class, next).setup().get();
        type(early, R.id.et_verify, "123456");
        early.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        verifyRealName(next, id, PersonalRealNameActivity.class);
    }

    @Test
    public void personalCertificationNeedsAServiceCodeOrAServiceEnterprise() {
        String id = newMember("13900000003");
        PersonalActivity screen = fillPersonal();
        screen.binding.btnCommit.performClick();
        waitForToast("服务商编码和服务企业必须二选一");
        // The type is still the one a new member has, so the refused submission saved nothing.
        assertEquals("1", profile(id).get("type").getAsString());

        pickEnterprises(screen, screen.binding.tvFwqy, "1", "示例制药有限公司", "3", "示例保健品公司");
        // The enterprise label ends each name with a comma, and the saved ids follow the same
        // form: picking 1 and 3 gives "1,3,".
        assertEquals("示例制药有限公司,示例保健品公司,", screen.binding.tvFwqy.getText().toString());
        screen.binding.btnCommit.performClick();
        waitForToast("已提交认证");
        assertEquals("1,3,", profile(id).get("factorys").getAsString());
    }

    @Test
    public void aRejectedPersonalCertificationIsEditedFromTheSavedProfile() {
        logIn();
        PersonalActivity screen = open(PersonalActivity.class, true);
        // In edit mode the form fills itself from the saved profile, so the test waits for the
        // name before checking the other fields.
        waitUntil("the saved profile", () -> screen.binding.editName.getText().length() > 0);
        assertEquals("张三", screen.binding.editName.getText().toString());
        assertEquals("北京市/北京市/东城区", screen.binding.tvTgqy.getText().toString());
        assertTrue(screen.binding.tagTglx.getChildAt(0).isSelected());
        assertTrue(screen.binding.tagQdlx.getChildAt(0).isSelected());

        // The saved profile has no ID card photos yet.
        screen.binding.btnCommit.performClick();
        waitForToast("请上传身份证正面照片");
        pickPhoto(screen, screen.binding.imgSfzZ);
        pickPhoto(screen, screen.binding.imgSfzF);
        screen.binding.editFwdx.setText("社区医院");
        screen.binding.editBscName.setText("钱经理");
        screen.binding.editBfcPhone.setText("13900000004");
        screen.binding.editScly.setText("高血压");
        screen.binding.editTgcp.setText("示例降压片");
        screen.binding.editEmail.setText("zs@example.com");
        screen.binding.btnCommit.performClick();

        waitForToast("已提交认证");
        JsonObject p = profile(MEMBER);
        assertEquals("zs@example.com", p.get("email").getAsString());
        assertEquals("张三", p.get("truename").getAsString());
        assertEquals("[{\"id\":\"1\",\"title\":\"学术推广\"}]", p.get("tgtype").getAsString());
        assertEquals("110101", p.get("area_code").getAsString());
        // No enterprises were picked here, so the list is saved as it was, without the trailing
        // comma that the picker writes.
        assertEquals("1,2", p.get("factorys").getAsString());
        assertTrue(ossObject(p.get("cardz").getAsString()).length > 0);
        assertTrue(screen.isFinishing());
        // Editing a rejected certification finishes the screen without starting the real-name
        // step.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void enterpriseCertificationNeedsThreeOfficePhotosAndThenVerifiesTheEnterprise() {
        String id = newMember("13900000005");
        EnterpriseActivity screen = open(EnterpriseActivity.class, false);
        waitUntil("the certification options", () -> screen.binding.tagTglx.getChildCount() == 3);
        pickPhoto(screen, screen.binding.imgSfzZ);
        pickPhoto(screen, screen.binding.imgSfzF);
        pickPhoto(screen, screen.binding.imgYyzz);
        screen.binding.editQyName.setText("示例医药推广公司");
        screen.binding.editSh.setText("91130100MA0000000X");
        screen.binding.editSfzh.setText("130102198803031234");
        screen.binding.editName.setText("孙七");
        screen.binding.editBank.setText("6222000000000007");
        screen.binding.editKhh.setText("农业银行");
        screen.binding.editEmail.setText("sun@example.com");
        pickEnterprises(screen, screen.binding.tvFwqy, "2", "示例药业股份公司");
        screen.binding.editFwdx.setText("药店");
        screen.binding.editBscName.setText("周经理");
        screen.binding.editBfcPhone.setText("13900000006");
        screen.binding.tagTglx.getChildAt(0).performClick();
        screen.binding.tagQdlx.getChildAt(1).performClick();
        pickArea(screen, screen.binding.tvTgqy);
        screen.binding.editScly.setText("糖尿病");
        screen.binding.editTgcp.setText("示例降糖胶囊");
        screen.binding.editTgqd.setText("连锁药店");
        screen.binding.editCwxm.setText("吴会计");
        screen.binding.editCwdh.setText("13900000008");
        pickGridPhotos(screen, screen.binding.recyclerViewKhxkz, 1);
        pickGridPhotos(screen, screen.binding.recyclerViewZlht, 1);
        pickGridPhotos(screen, screen.binding.recyclerViewBgcs, 2);
        screen.binding.btnCommit.performClick();
        // Two office photos are refused; one more gives the three that the rule requires.
        waitForToast("办公场所照片最少传3张");

        pickGridPhotos(screen, screen.binding.recyclerViewBgcs, 1);
        screen.binding.btnCommit.performClick();
        waitForToast("已提交认证");
        JsonObject p = profile(id);
        assertEquals("3", p.get("type").getAsString());
        assertEquals("示例医药推广公司", p.get("business_name").getAsString());
        assertEquals("2,", p.get("factorys").getAsString());
        assertTrue(ossObject(p.get("photo").getAsString()).length > 0);
        assertTrue(ossObject(p.get("permit_url").getAsString()).length > 0);
        // The office photos are saved as one comma-separated field that holds three URLs.
        String[] office = p.get("changjin_phone").getAsString().split(",");
        assertEquals(3, office.length);
        for (String url : office) {
            assertTrue(ossObject(url).length > 0);
        }
        assertFalse(p.has("credit_phone"));
        verifyRealName(started(screen, EnterpriseRealNameActivity.class), id, EnterpriseRealNameActivity.class);
    }

    @Test
    public void terminalCertificationSendsItsLicencePhotos() {
        String id = newMember("13900000009");
        // This form has no certification-type tags from the server, so nothing is awaited before
        // filling it.
        ZdrzActivity screen = open(ZdrzActivity.class, false);
        pickPhoto(screen, screen.binding.imgSfzZ);
        pickPhoto(screen, screen.binding.imgSfzF);
        pickPhoto(screen, screen.binding.imgYyzz);
        screen.binding.editQyName.setText("示例社区诊所");
        screen.binding.editSh.setText("91130100MA0000001X");
        screen.binding.editSfzh.setText("130102197704041234");
        screen.binding.editName.setText("郑八");
        screen.binding.editBank.setText("6222000000000008");
        screen.binding.editKhh.setText("中国银行");
        screen.binding.editEmail.setText("zheng@example.com");
        screen.binding.editFwqy.setText("示例制药有限公司");
        pickArea(screen, screen.binding.tvTgqy);
        screen.binding.editPhone.setText("13900000010");
        pickGridPhotos(screen, screen.binding.recyclerViewKhxkz, 1);
        pickGridPhotos(screen, screen.binding.recyclerViewHyxkz, 1);
        screen.binding.btnCommit.performClick();
        // The submission is refused until the grid below gets its photo.
        waitForToast("请上传职业医师许可证");

        pickGridPhotos(screen, screen.binding.recyclerViewZyysxkz, 1);
        screen.binding.btnCommit.performClick();
        waitForToast("已提交认证");
        JsonObject p = profile(id);
        assertEquals("9", p.get("type").getAsString());
        assertEquals("3", p.get("status").getAsString());
        assertEquals("示例社区诊所", p.get("business_name").getAsString());
        assertEquals("130102", p.get("area_code").getAsString());
        // The named text in each assertion shows which of the six photo fields has an empty
        // object.
        for (String field : new String[]{"cardz", "cardf", "photo", "permit_url", "contracts", "changjin_phone"}) {
            assertTrue(field, ossObject(p.get(field).getAsString()).length > 0);
        }
        // Only checks that the real-name screen was started; this test does not drive it.
        started(screen, EnterpriseRealNameActivity.class);
    }

    @Test
    public void bossCertificationNeedsTheEnterpriseForItsCodeAndSendsTheUploadedPhotos() throws Exception {
        String id = newMember("13900000011");
        BossActivity screen = Robolectric.buildActivity(BossActivity.class).setup().get();
        screen.binding.editPhone.setText("13900000012");
        screen.binding.btnGetVerify.performClick();
        // Asking for a code before choosing an enterprise is refused at once, so no waiting is
        // needed.
        assertEquals("请先选择企业", ShadowToast.getTextOfLatestToast());

        pickPhoto(screen, screen.binding.imgSfzZ);
        pickPhoto(screen, screen.binding.imgSfzF);
        pickEnterprises(screen, screen.binding.tvFwqy, "3", "示例保健品公司");
        // A single chosen enterprise is shown without the trailing comma that the personal form's
        // multi-picker adds.
        assertEquals("示例保健品公司", screen.binding.tvFwqy.getText().toString());
        screen.binding.editSfzh.setText("130102196605051234");
        screen.binding.editName.setText("冯九");
        pickArea(screen, screen.binding.tvTgqy);
        screen.binding.btnGetVerify.performClick();
        waitForToast("验证码发送成功，请注意查收");
        // The code is read straight from the server's store for the contact phone, so this
        // submission succeeds on the first try.
        screen.binding.etVerify.setText(Stored.code(server, "13900000012"));
        screen.binding.btnCommit.performClick();

        waitForToast("已提交认证");
        JsonObject p = profile(id);
        assertEquals("8", p.get("type").getAsString());
        // Boss certification is saved with status 1 directly and no real-name step follows.
        assertEquals("1", p.get("status").getAsString());
        assertEquals("3", p.get("factorys_id").getAsString());
        assertEquals("13900000012", p.get("mobile").getAsString());
        for (String field : new String[]{"cardz", "cardf"}) {
            // Opens each saved photo URL and reads it to the end; a non-empty body means the
            // upload is there, and the IOException this can throw is why the test declares throws
            // Exception.
            try (InputStream in = new URL(p.get(field).getAsString()).openStream()) {
                assertTrue(field, in.readAllBytes().length > 0);
            }
        }
        assertTrue(screen.isFinishing());
    }
}
