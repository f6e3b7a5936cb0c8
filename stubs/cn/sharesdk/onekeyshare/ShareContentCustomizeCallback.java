// Stand-in for ShareContentCustomizeCallback of the MobTech share SDK (cn.sharesdk), which no
// registry here serves. Written from the calls the app makes.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the caller change the share parameters for one platform before it shares. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
