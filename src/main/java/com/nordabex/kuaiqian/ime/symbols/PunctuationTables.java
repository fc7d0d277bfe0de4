/*
 * Two fixed tables of symbol strings: a general punctuation list and a shorter twelve-entry list.
 */
package com.nordabex.kuaiqian.ime.symbols;

public class PunctuationTables {
    public static final String punctuationMarks[] = {".", "@", "~", "-", ",", ":", "*", "?", "!", "-", "#", "/", "=", "+", "&", "^", ";", "%", "...", "$", "(", ")", "\\", "", "[", "]", "\"", "{", "}", "_", "'", "<", ">", "|", "", ""};
    public static final String operatorMarks[] = {".", "@", "+", "-", "*", "/", "=", ":", "(", ")", "&", "~"};
}
