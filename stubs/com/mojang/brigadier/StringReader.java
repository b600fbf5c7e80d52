// Working replacement for brigadier's StringReader, written from this mod's calls.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public StringReader(StringReader other) { string = other.string; cursor = other.cursor; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead(int length) { return cursor + length <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public char read() { return string.charAt(cursor++); }
    public void skip() { cursor++; }
    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }
    public static boolean isAllowedNumber(char c) { return c >= '0' && c <= '9' || c == '.' || c == '-'; }
    private String readNumber(String kind) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && isAllowedNumber(peek())) skip();
        String n = string.substring(start, cursor);
        if (n.isEmpty()) throw new CommandSyntaxException("Expected " + kind + " at position " + start + ": " + string.substring(0, start) + "<--[HERE]");
        return n;
    }
    public double readDouble() throws CommandSyntaxException {
        int start = cursor; String n = readNumber("double");
        try { return Double.parseDouble(n); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid double '" + n + "' at position " + start); }
    }
    public float readFloat() throws CommandSyntaxException {
        int start = cursor; String n = readNumber("float");
        try { return Float.parseFloat(n); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid float '" + n + "' at position " + start); }
    }
    /**
     * Reads every character up to whitespace, where brigadier stops at the first character outside
     * digits, letters, '_', '-', '.' and '+'.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && !Character.isWhitespace(peek())) skip();
        return string.substring(start, cursor);
    }
    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string.substring(0, cursor) + "<--[HERE]");
        skip();
    }
}
