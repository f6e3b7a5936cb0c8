// Stand-in for Platform of the MobTech share SDK (cn.sharesdk), which no registry here serves. It
// shares nothing; written from the calls the app makes.
package cn.sharesdk.framework;

/** A share target such as "Wechat" or "WechatMoments", with the parameters of one share. */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class ShareParams {
        private int shareType;
        private String imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
