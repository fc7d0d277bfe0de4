/*
 * Static lookup from integer key codes to the text each code stands for, filled once when the
 * class loads. Digits 0–9 map to themselves, 11 to a newline, 13 and 14 to "sym" and "123",
 * 100–111 to space and punctuation, 31–56 to a–z and 57–82 to A–Z. The map is a public static
 * shared by every caller.
 */
package com.nordabex.kuaiqian.ime;

import android.util.SparseArray;

public class KeyLabels {

    /**
     * SparseArray.get returns null for codes with no entry, such as 10, 12 or 15–30.
     */
    public static SparseArray<String> keyLabels = new SparseArray<>();

    static{
        keyLabels.put(0,"0");
        keyLabels.put(1,"1");
        keyLabels.put(2,"2");
        keyLabels.put(3,"3");
        keyLabels.put(4,"4");
        keyLabels.put(5,"5");
        keyLabels.put(6,"6");
        keyLabels.put(7,"7");
        keyLabels.put(8,"8");
        keyLabels.put(9,"9");
        keyLabels.put(11,"\n");
        keyLabels.put(13,"sym");
        keyLabels.put(14,"123");
        keyLabels.put(100," ");
        keyLabels.put(101,".");
        keyLabels.put(102,"@");
        // 110 is put out of order but still belongs to the 100–111 punctuation block; SparseArray
        // keeps its keys sorted whatever the insertion order.
        keyLabels.put(110,",");
        keyLabels.put(103,"+");
        keyLabels.put(104,"-");
        keyLabels.put(105,"*");
        keyLabels.put(106,"/");
        keyLabels.put(107,"%");
        keyLabels.put(108,"=");
        keyLabels.put(109,":");
        keyLabels.put(111,"#");
        keyLabels.put(31,"a");
        keyLabels.put(32,"b");
        keyLabels.put(33,"c");
        keyLabels.put(34,"d");
        keyLabels.put(35,"e");
        keyLabels.put(36,"f");
        keyLabels.put(37,"g");
        keyLabels.put(38,"h");
        keyLabels.put(39,"i");
        keyLabels.put(40,"j");
        keyLabels.put(41,"k");
        keyLabels.put(42,"l");
        keyLabels.put(43,"m");
        keyLabels.put(44,"n");
        keyLabels.put(45,"o");
        keyLabels.put(46,"p");
        keyLabels.put(47,"q");
        keyLabels.put(48,"r");
        keyLabels.put(49,"s");
        keyLabels.put(50,"t");
        keyLabels.put(51,"u");
        keyLabels.put(52,"v");
        keyLabels.put(53,"w");
        keyLabels.put(54,"x");
        keyLabels.put(55,"y");
        keyLabels.put(56,"z");
        // Uppercase codes are the lowercase code plus 26, so 'A' is 31+26 = 57 and 'Z' is 56+26 =
        // 82, which keeps the ranges 31–56 and 57–82 apart.
        keyLabels.put(31+26,"A");
        keyLabels.put(32+26,"B");
        keyLabels.put(33+26,"C");
        keyLabels.put(34+26,"D");
        keyLabels.put(35+26,"E");
        keyLabels.put(36+26,"F");
        keyLabels.put(37+26,"G");
        keyLabels.put(38+26,"H");
        keyLabels.put(39+26,"I");
        keyLabels.put(40+26,"J");
        keyLabels.put(41+26,"K");
        keyLabels.put(42+26,"L");
        keyLabels.put(43+26,"M");
        keyLabels.put(44+26,"N");
        keyLabels.put(45+26,"O");
        keyLabels.put(46+26,"P");
        keyLabels.put(47+26,"Q");
        keyLabels.put(48+26,"R");
        keyLabels.put(49+26,"S");
        keyLabels.put(50+26,"T");
        keyLabels.put(51+26,"U");
        keyLabels.put(52+26,"V");
        keyLabels.put(53+26,"W");
        keyLabels.put(54+26,"X");
        keyLabels.put(55+26,"Y");
        keyLabels.put(56+26,"Z");
    }

}
