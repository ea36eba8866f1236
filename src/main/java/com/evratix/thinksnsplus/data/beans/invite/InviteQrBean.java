package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

/**
 * What the invite poster shows.
 */
public class InviteQrBean implements Serializable {
}
