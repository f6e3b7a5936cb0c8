/*
 * Calls CommonPresenter methods directly against the backend, with a Recorder in place of a
 * screen, and checks the reply the presenter passed to initSuccess; where a call writes, the
 * result is read back from the backend. reply clears the recorder, makes one call, waits for
 * either callback and requires exactly one success, so calls run one after another. The second
 * test points the HTTP client at a port with no listener to cause a transport failure, and
 * restores the service address and client afterwards even if the wait fails.
 */
package com.jalrovan.jxtechnology.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.ChatListPost;
import com.jalrovan.jxtechnology.conn.DelInfoReportsPost;
import com.jalrovan.jxtechnology.conn.DeletePicPost;
import com.jalrovan.jxtechnology.conn.DoctorListPost;
import com.jalrovan.jxtechnology.conn.ForgetPassPost;
import com.jalrovan.jxtechnology.conn.GetBossStatisticsInfoPost;
import com.jalrovan.jxtechnology.conn.GetMemListInfoPost;
import com.jalrovan.jxtechnology.conn.KnowledgeResolutionPost;
import com.jalrovan.jxtechnology.conn.MedicineDetailPost;
import com.jalrovan.jxtechnology.conn.PartnerDetailPost;
import com.jalrovan.jxtechnology.conn.PartnerPost;
import com.jalrovan.jxtechnology.conn.PostImgsPost;
import com.jalrovan.jxtechnology.conn.RegisterPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost2;
import com.jalrovan.jxtechnology.conn.SearchksPost;
import com.jalrovan.jxtechnology.conn.SearchqyPost;
import com.jalrovan.jxtechnology.conn.SetNewsPost;
import com.jalrovan.jxtechnology.conn.SubmitChatPost;
import com.jalrovan.jxtechnology.conn.SubmitQAPost;
import com.jalrovan.jxtechnology.conn.UpdateFilePost;
import com.jalrovan.jxtechnology.conn.WenzhenDetailPost;
import com.jalrovan.jxtechnology.conn.WenzhenIndexPost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The presenter calls no screen makes each post their request to the backend stand-in and
 * hand the parsed reply to the view; a refused request gives initFail and its toast, a transport
 * failure only a toast.
 */
public class CommonPresenterTest extends AppTestCase {

    /** Stands where a screen stands: keeps what the presenter hands it. */
    private static class Recorder implements CommonView<Object> {
        /**
         * Successes in arrival order; reply empties it before every call.
         */
        final List<Object> replies = new ArrayList<>();
        /**
         * Failure messages handed to initFail, which may be null.
         */
        final List<String> fails = new ArrayList<>();

        @Override
        public void initSuccess(Object o) {
            replies.add(o);
        }

        @Override
        public void initFail(String error) {
            fails.add(error);
        }

        /**
         * The remaining callbacks are ignored; the tests read only the two lists.
         */
        @Override
        public void complete() {
        }

        @Override
        public void showProgressUI(boolean ok) {
        }

        @Override
        public void showError(String error) {
        }
    }

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh recorder and presenter,
     * attached in attach.
     */
    private final Recorder view = new Recorder();
    private final CommonPresenter presenter = new CommonPresenter();
    private Context context;

    @Before
    public void attach() {
        // Logs in before attaching; the calls below pass MEMBER as the member id.
        logIn();
        context = RuntimeEnvironment.getApplication();
        presenter.attachView(context, view);
    }

    @Test
    public void eachCallPostsItsRequestAndHandsTheParsedReplyToTheView() throws Exception {
        // A BOSS (seeded user 3, enterprise 1) sees the members of the enterprise and writes to them.
        assertEquals("1", reply(GetBossStatisticsInfoPost.Info.class, p -> p.getBossStatisticsData(context, "3", false)).data.mem_num);
        assertEquals("13800000000", reply(GetMemListInfoPost.Info.class, p -> p.getMemList(context, "3", "", false)).data.get(0).username);
        // The news sent to MEMBER is then found in that member's news list.
        reply(SetNewsPost.Info.class, p -> p.setNews(context, "3", MEMBER, "周会通知", "周五下午开会", false));
        assertTrue(backend("news/getNewList", "mid", MEMBER).toString().contains("周会通知"));

        String phone = "13900000009";
        // Registration and the password reset each fetch their own code from index/getcode, so the
        // second call does not reuse the first code.
        String code = backend("index/getcode", "username", phone).get("data").getAsString();
        reply(RegisterPost.Info.class, p -> p.registerPost(context, phone, code, "654321", false));
        String code2 = backend("index/getcode", "username", phone).get("data").getAsString();
        reply(ForgetPassPost.Info.class, p -> p.resetPwdPost(context, phone, code2, "111111", false));
        // Logging in with the new password answers code "200", showing the reset took effect.
        assertEquals("200", backend("index/login", "type", "3", "username", phone, "pwd", "111111").get("code").getAsString());

        // Every form of the certification post keeps what it sends.
        reply(RenzhengPost.Info.class, p -> p.postAcademic(context, "4", MEMBER, "王五", "110101199001011111", "", "", false));
        // After each certification post the member's record is read again and one field it sent is
        // checked.
        assertEquals("王五", user().get("truename").getAsString());
        reply(RenzhengPost.Info.class, p -> p.postDoctor(context, "2", MEMBER, "赵医生", "1", "JX0001", "北京示例第一医院",
                "心内科", "主治医师", "8", "高血压", "", "", false));
        assertEquals("主治医师", user().get("position").getAsString());
        reply(RenzhengPost.Info.class, p -> p.postMarket(context, "3", MEMBER, "钱经理", "", "示例市场公司", "医院", "钱经理",
                "13800000005", "1", "110000", "1", "心内科", "1", "", "", false));
        assertEquals("示例市场公司", user().get("qiye").getAsString());
        reply(RenzhengPost2.Info.class, p -> p.postAcademic12(context, "4", MEMBER, "孙七", "", "医院", "孙七", "13800000006",
                "1", "110000", "1", "心内科", "1", "", "", "1", "1,2", "", "", "孙七", "", "", "6222000000000007", "农业银行",
                "sunqi@example.com", false));
        assertEquals("6222000000000007", user().get("bank_card").getAsString());
        // A second, shorter overload of postAcademic12 is checked through the address it sends.
        reply(RenzhengPost2.Info.class, p -> p.postAcademic12(context, "4", MEMBER, "周八", "6222000000000008", "建设银行", "", "",
                "北京市东城区示例路2号", "1,2", "1", "说明", false));
        assertEquals("北京市东城区示例路2号", user().get("address").getAsString());

        // Consultation: the doctors, the question flows, a question put, and the doctor's answer with a photo.
        assertEquals("李明", reply(DoctorListPost.Info.class, p -> p.doctorList(context, 1, false)).data.data.get(0).truename);
        assertEquals("常见症状问诊", reply(ChatListPost.Info.class, p -> p.chatList(context, false)).data.get(0).title);
        reply(SubmitChatPost.Info.class, p -> p.submitChat(context, MEMBER, "1", "2", "1", "45", "头痛三天", "无", "无", "无", "头痛,头晕", false));
        // The first consultation in mywz is the one just submitted, and its id drives the detail
        // and answer calls below.
        String consult = reply(WenzhenIndexPost.Info.class, p -> p.getWenzhenIndex(context, MEMBER, false)).data.mywz.get(0).id;
        WenzhenDetailPost.Info detail = reply(WenzhenDetailPost.Info.class, p -> p.wenzhenDetail(context, consult, false));
        assertEquals("头痛三天", detail.data.ztalk);
        assertEquals("李明", detail.data.yid.truename);
        // Made once per test, because newFile fails when photo.png already exists in the folder.
        File photo = photo();
        reply(SubmitQAPost.Info.class, p -> p.submitQA(context, consult, "多休息，按时服药", "2", List.of(photo), false));
        detail = reply(WenzhenDetailPost.Info.class, p -> p.wenzhenDetail(context, consult, false));
        assertEquals("多休息，按时服药", detail.data.wdtalk.get(0).content);
        // The answer's single attached photo comes back as one image.
        assertEquals(1, detail.data.wdtalk.get(0).img.size());

        // Learning, hospitals, medicines and the searches by name.
        assertEquals("降压药知识解析", reply(KnowledgeResolutionPost.Info.class, p -> p.getKnowledgeResolution(context, "1", false)).data.title);
        PartnerPost.Info hospitals = reply(PartnerPost.Info.class, p -> p.getPartner(context, "1", "北京市", "", 1, false));
        // The hospital search for the city reports two in total.
        assertEquals(2, hospitals.data.list.total);
        assertEquals("长安区", reply(PartnerDetailPost.Info.class, p -> p.getPartnerDetail(context, "3", false)).data.county);
        MedicineDetailPost.Info medicine = reply(MedicineDetailPost.Info.class, p -> p.getMedicineDetail(context, MEMBER, "2", false));
        assertEquals("示例降糖胶囊", medicine.data.title);
        assertEquals("内分泌用药", medicine.data.cjid.title);
        assertEquals("内分泌科", reply(SearchksPost.Info.class, p -> p.getKsInfo(context, "内分泌", false)).data.get(0).title);
        assertEquals("示例药业股份公司", reply(SearchqyPost.Info.class, p -> p.getQyInfo(context, "药业", false)).data.get(0).title);

        // Files: uploaded, attached to a plan and a report, deleted; and a report deleted.
        String url = reply(AddPicturesPost.Info.class, p -> p.uploadImgs(context, List.of(photo), false)).data.get(0);
        // Passing "reports" as the folder puts the upload under /uploads/reports/; the assertion
        // message shows the address if it does not.
        String report = reply(AddPicturesPost.Info.class, p -> p.uploadImgs(context, List.of(photo), "reports", false)).data.get(0);
        assertTrue(report, report.contains("/uploads/reports/"));
        reply(DeletePicPost.Info.class, p -> p.deletePicPost(context, url, false));
        // Asking the backend to delete the same address again is refused with "400", so the first
        // deletion went through.
        assertEquals("400", backend("member/delImg", "url", url).get("code").getAsString());
        // pullImgs sends an inline data URI for task 1, after which rw/xq for id 1 carries a het
        // field.
        reply(PostImgsPost.Info.class, p -> p.pullImgs(context, "1", "1", "data:image/png;base64,iVBORw0KGgo=", false));
        assertTrue(backend("rw/xq", "id", "1").getAsJsonObject("data").has("het"));
        // The uploaded report address becomes the imgs of report 108.
        reply(UpdateFilePost.Info.class, p -> p.updateFileInfo(context, "108", report, false));
        assertEquals(report, backend("Reports/getInfo", "id", "108").getAsJsonObject("data").get("imgs").getAsString());
        reply(DelInfoReportsPost.Info.class, p -> p.deleteInfo(context, "107", false));
        // After deletion, report 107 answers "404".
        assertEquals("404", backend("Reports/getInfo", "id", "107").get("code").getAsString());
    }

    @Test
    public void aRefusedRequestGivesInitFailAndItsToastAndATransportFailureOnlyAToast() throws Exception {
        // Registering a number that is already registered is refused, and the backend's message
        // appears as a toast.
        presenter.registerPost(context, "13800000000", "000000", "123456", false);
        waitForToast("该手机号已注册");
        // The request's parser keeps only the message of a refusal, so the code handed on is null.
        assertEquals(Collections.singletonList(null), view.fails);
        assertTrue(view.replies.isEmpty());

        view.fails.clear();
        String service = System.getProperty("jx.service");
        int closed;
        // ServerSocket(0) takes a free port, and closing it at the end of the try leaves that port
        // with no listener, so the connection below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try {
            System.setProperty("jx.service", "http://127.0.0.1:" + closed + "/apis/V104/");
            // initHttp rebuilds the client so it reads the changed jx.service address.
            BaseApplication.getInstance().initHttp();
            presenter.getKsInfo(context, "内分泌", false);
            waitForToast("网络连接失败，请检查网络");
        } finally {
            System.setProperty("jx.service", service);
            BaseApplication.getInstance().initHttp();
        }
        // A transport failure reaches neither initSuccess nor initFail.
        assertTrue(view.fails.isEmpty());
        assertTrue(view.replies.isEmpty());
    }

    /** Makes one call and returns the reply it handed to initSuccess. */
    private <T> T reply(Class<T> type, Consumer<CommonPresenter> call) {
        view.replies.clear();
        view.fails.clear();
        call.accept(presenter);
        // Waiting on either list lets a refusal end the wait as soon as it arrives instead of
        // running into the timeout.
        waitUntil("a reply", () -> !view.replies.isEmpty() || !view.fails.isEmpty());
        // The message carries the failures and the last toast, so a refused call shows its reason
        // in the test output.
        assertEquals("refused: " + view.fails + " " + ShadowToast.getTextOfLatestToast(), 1, view.replies.size());
        // The cast throws ClassCastException if the parser handed back another type.
        return type.cast(view.replies.get(0));
    }

    private static JsonObject user() {
        // Reads the member's stored record so the certification posts can be checked field by
        // field.
        return backend("member/getUserInfo", "mid", MEMBER).getAsJsonObject("data");
    }

    private File photo() throws Exception {
        File f = dir.newFile("photo.png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        return f;
    }
}
