/*
 * Holds one program-wide mutable switch that starts out enabled.
 */
package com.github.ralmelia.spider.merge;

public class ConfigFlags {

    public static boolean enabled = true;
}
