/*
 * Maps short sound names to raw audio resource ids, filled once at class load.
 */
package com.nordabex.kuaiqian.ime.symbols;

import com.nordabex.kuaiqian.R;

import java.util.HashMap;
import java.util.Map;

public class SoundRegistry {
    /**
     * As a HashMap it iterates in no set order, and get returns null for any name not listed here.
     */
    public static final Map<String, Integer> soundIds = new HashMap<String, Integer>();

    static {
        soundIds.put("ariel", R.raw.ariel);
        soundIds.put("camera", R.raw.camera);
        soundIds.put("focus", R.raw.focus);
        soundIds.put("lock", R.raw.lock);
        soundIds.put("video", R.raw.video);
        soundIds.put("click", R.raw.click);
        soundIds.put("click2", R.raw.click2);
        soundIds.put("star", R.raw.star);
        soundIds.put("jelly", R.raw.jelly);
    }
}
