package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

/**
 * One invited friend.
 */
public class InviteBean implements Serializable {
}
