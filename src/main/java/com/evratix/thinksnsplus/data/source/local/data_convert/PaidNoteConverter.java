package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.PaidNote;

/**
 * Stores a feed's paid node as JSON text.
 */
public class PaidNoteConverter extends BaseJsonConvert<PaidNote> {
    public PaidNoteConverter() {
        super(PaidNote.class);
    }
}
