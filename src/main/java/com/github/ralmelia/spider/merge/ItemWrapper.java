/*
 * Links wrappers into a chain, with null as the inner of the innermost wrapper.
 */
package com.github.ralmelia.spider.merge;

public class ItemWrapper {

    private final ItemWrapper inner;

    public ItemWrapper(ItemWrapper inner) {
        this.inner = inner;
    }

    public ItemWrapper inner() {
        return inner;
    }
}
