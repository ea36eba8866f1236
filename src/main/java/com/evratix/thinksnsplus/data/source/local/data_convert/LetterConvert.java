package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * Stores a feed's shared-content card as JSON text.
 */
public class LetterConvert extends BaseJsonConvert<Letter> {
    public LetterConvert() {
        super(Letter.class);
    }
}
