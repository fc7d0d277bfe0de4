/*
 * Holds the sub-label strings that the key styles put on keys with codes 31..82, filled once when
 * the class loads.
 */
package com.nordabex.kuaiqian.ime.symbols;

import android.util.SparseArray;

public class KeyLabelMap {
    /**
     * Codes run from 31 to 82 with no gaps, and 57..82 repeat the labels of 31..56 at an offset of
     * 26, so both 40 and 66 map to "&". SparseArray.get returns null for any code outside this
     * range.
     */
    public static SparseArray<String> symbolLabels = new SparseArray<String>();

    static {
        // Changing one entry without its partner 26 codes later makes the two halves differ.
        symbolLabels.put(31, "~");
        symbolLabels.put(32, ":");
        symbolLabels.put(33, "-");
        symbolLabels.put(34, "@");
        symbolLabels.put(35, "3");
        symbolLabels.put(36, "#");
        symbolLabels.put(37, "%");
        symbolLabels.put(38, "'");
        symbolLabels.put(39, "8");
        symbolLabels.put(40, "&");
        symbolLabels.put(41, "*");
        symbolLabels.put(42, "?");
        symbolLabels.put(43, "/");
        symbolLabels.put(44, ";");
        symbolLabels.put(45, "9");
        symbolLabels.put(46, "0");
        symbolLabels.put(47, "1");
        symbolLabels.put(48, "4");
        symbolLabels.put(49, "!");
        symbolLabels.put(50, "5");
        symbolLabels.put(51, "7");
        symbolLabels.put(52, "_");
        symbolLabels.put(53, "2");
        symbolLabels.put(54, ")");
        symbolLabels.put(55, "6");
        symbolLabels.put(56, "(");
        symbolLabels.put(57, "~");
        symbolLabels.put(58, ":");
        symbolLabels.put(59, "-");
        symbolLabels.put(60, "@");
        symbolLabels.put(61, "3");
        symbolLabels.put(62, "#");
        symbolLabels.put(63, "%");
        symbolLabels.put(64, "'");
        symbolLabels.put(65, "8");
        symbolLabels.put(66, "&");
        symbolLabels.put(67, "*");
        symbolLabels.put(68, "?");
        symbolLabels.put(69, "/");
        symbolLabels.put(70, ";");
        symbolLabels.put(71, "9");
        symbolLabels.put(72, "0");
        symbolLabels.put(73, "1");
        symbolLabels.put(74, "4");
        symbolLabels.put(75, "!");
        symbolLabels.put(76, "5");
        symbolLabels.put(77, "7");
        symbolLabels.put(78, "_");
        symbolLabels.put(79, "2");
        symbolLabels.put(80, ")");
        symbolLabels.put(81, "6");
        symbolLabels.put(82, "(");
    }
}
