package com.evratix.thinksnsplus.utils.player.media;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine of the app's JiaoZi players, on Android's MediaPlayer (JiaoZi's own
 * {@link JZMediaSystem} does the work).
 */
public class JZMediaIjk extends JZMediaSystem {
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
