/*
 * Five fixed string tables, grouped under the names shown, each a public static array of differing
 * length.
 */
package com.nordabex.kuaiqian.ime.symbols;

public class SymbolRows {
    /**
     * Loops over these rows should take their bound from each array's own length, since the sizes
     * are not the same.
     */
    public static final String happyEmoticons[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String sadEmoticons[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String loveEmoticons[] = {"", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String animalEmoticons[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String otherEmoticons[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
}
