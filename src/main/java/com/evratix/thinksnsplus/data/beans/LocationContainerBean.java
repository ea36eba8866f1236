package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A place found by a location search.
 */
public class LocationContainerBean implements Serializable {
}
