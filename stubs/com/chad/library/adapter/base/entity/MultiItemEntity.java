package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BRVAH 3.x's item of a multi-type list: the item says its own row type.
 */
public interface MultiItemEntity {
    int getItemType();
}
