package com.nordabex.kuaiqian.ime.symbols;

public class SymbolRows {
    public static final String symbolRow1[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String symbolRow2[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String symbolRow3[] = {"", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String symbolRow4[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String symbolRow5[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
}
