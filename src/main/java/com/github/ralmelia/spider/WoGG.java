/*
 * Wraps the SiteInfo given at construction and hands back that same instance.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.SiteInfo;

public class WoGG {

    private final SiteInfo site;

    public WoGG(SiteInfo site) {
        this.site = site;
    }

    public SiteInfo getSite() {
        return site;
    }
}
