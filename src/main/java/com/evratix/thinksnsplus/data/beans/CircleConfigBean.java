package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The server's settings for topics (circles).
 */
public class CircleConfigBean implements Serializable {
}
