package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A category of user tags.
 */
public class TagCategoryBean implements Serializable {
}
