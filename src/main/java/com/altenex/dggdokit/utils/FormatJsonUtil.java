/*
 * Pretty-prints in one left-to-right pass, tracking the nesting depth and whether the scan is
 * inside a quoted string. Existing whitespace is kept, and text that is not JSON passes through
 * with breaks added at the same characters.
 */
package com.altenex.dggdokit.utils;

/**
 * Indents the JSON in a log text: a line break and two spaces per level after '{', '[' and ',' and
 * before '}' and ']'; quoted text is left as it is.
 */
public class FormatJsonUtil {
    private static final String INDENT = "  ";

    public static String format(String text) {
        if (text == null) {
            // A null input gives an empty string instead of throwing.
            return "";
        }
        StringBuilder out = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                out.append(c);
                // The escaped character is copied together with its backslash, so an escaped quote
                // does not end the string.
                if (c == '\\' && i + 1 < text.length()) {
                    out.append(text.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    out.append(c);
                    break;
                // For example {"a":[1]} becomes the lines {, then "a":[ at two spaces, 1 at four,
                // ] at two, and }.
                case '{':
                case '[':
                    out.append(c).append('\n');
                    level++;
                    indent(out, level);
                    break;
                case '}':
                case ']':
                    out.append('\n');
                    // Clamped so that unbalanced closers never give negative indentation.
                    level = Math.max(0, level - 1);
                    indent(out, level);
                    out.append(c);
                    break;
                case ',':
                    out.append(c);
                    // A comma at depth 0, outside any brace or bracket, stays on its line.
                    if (level > 0) {
                        out.append('\n');
                        indent(out, level);
                    }
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static void indent(StringBuilder out, int level) {
        for (int i = 0; i < level; i++) {
            out.append(INDENT);
        }
    }
}
