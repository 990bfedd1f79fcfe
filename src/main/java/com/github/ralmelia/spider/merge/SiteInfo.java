/*
 * Holds one public, mutable key string; nothing sets or checks it.
 */
package com.github.ralmelia.spider.merge;

public class SiteInfo {

    public String key;
}
