package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * New members waiting in the user's topics (circles).
 */
public class CircleNewJoinerTipBean implements Serializable {
}
