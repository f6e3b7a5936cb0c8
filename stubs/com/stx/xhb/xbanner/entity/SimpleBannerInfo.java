// Stand-in for SimpleBannerInfo of the XBanner library (com.stx.xhb.xbanner), which no registry
// here serves. Written from the classes that extend it.
package com.stx.xhb.xbanner.entity;

/** A banner entry: the image (a URL or a resource) a banner shows for it. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
