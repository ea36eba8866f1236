package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * Food-stamp balance of the signed-in user.
 */
public class FoodStampBean implements Serializable {
}
