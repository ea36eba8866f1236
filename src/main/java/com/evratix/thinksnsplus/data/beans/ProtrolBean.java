package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An agreement text of the given type.
 */
public class ProtrolBean implements Serializable {
}
