/*
 * Plain mutable holder for an item's name, null until assigned.
 */
package com.github.ralmelia.spider.merge;

public class NamedItem {

    public String name;
}
