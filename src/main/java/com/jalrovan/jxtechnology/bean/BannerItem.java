/*
 * Banner entry built on XBanner's SimpleBannerInfo, carrying id, name, picture and jump fields.
 */
package com.jalrovan.jxtechnology.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerItem extends SimpleBannerInfo {
    public String id;
    public String name;
    public String picture;
    public String jump_id; //	跳转地址id
    public int jump_type;

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
