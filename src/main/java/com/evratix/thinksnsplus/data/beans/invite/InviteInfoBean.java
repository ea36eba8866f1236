package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

/**
 * Invite summary of the signed-in user.
 */
public class InviteInfoBean implements Serializable {
}
