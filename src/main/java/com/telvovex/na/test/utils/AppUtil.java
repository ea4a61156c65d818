/*
 * Spreads a one-line toString() text over indented lines, one field per line. It scans the text
 * once and tracks the brace depth and whether it is inside single quotes.
 */
package com.telvovex.na.test.utils;

public class AppUtil {

    /**
     * 把 toString() 的结果排成每行一个字段，如 Info{a='1', b=2} 排成
     * Info{
     *   a='1',
     *   b=2
     * }
     */
    public static String formatString(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The flag flips before the branch, so both quotes are copied as they are and any
            // braces or commas between them stay untouched.
            if (c == '\'') {
                quoted = !quoted;
            }
            if (quoted) {
                sb.append(c);
            } else if (c == '{') {
                depth++;
                sb.append(c).append('\n').append(indent(depth));
            } else if (c == '}') {
                // Clamped at 0 so a stray closing brace never gives indent a negative count.
                depth = Math.max(0, depth - 1);
                sb.append('\n').append(indent(depth)).append(c);
            } else if (c == ',' && depth > 0) {
                sb.append(c).append('\n').append(indent(depth));
                if (i + 1 < text.length() && text.charAt(i + 1) == ' ') {
                    i++;
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String indent(int depth) {
        return "  ".repeat(depth);
    }
}
