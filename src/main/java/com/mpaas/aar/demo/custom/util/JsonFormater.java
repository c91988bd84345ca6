/*
 * Walks the text one character at a time, tracking whether it is inside a string and whether the
 * previous character was a backslash inside one. Outside strings, { and [ add a line break and one
 * more level of four-space indentation. } and ] drop a level and start a new line before
 * themselves. Commas start a new line at the current level. Everything else, including existing
 * whitespace, is copied unchanged.
 */
package com.mpaas.aar.demo.custom.util;

/**
 * 把 json 文本排成缩进的多行（调试面板里查看用）；字符串里的括号与逗号不动
 */
public class JsonFormater {

    public static String format(String json) {
        if (json == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // A backslash inside a string marks the next character as escaped, so an escaped quote
            // does not end the string.
            if (escaped) {
                escaped = false;
            } else if (inString && c == '\\') {
                escaped = true;
            } else if (c == '"') {
                inString = !inString;
            }
            // The opening quote is appended here; the closing quote sets inString to false first
            // and is appended by the default case below.
            if (inString) {
                out.append(c);
                continue;
            }
            // Example: {"a":1} becomes {, a newline, four spaces, "a":1, a newline, and }.
            switch (c) {
                case '{':
                case '[':
                    out.append(c).append('\n');
                    indent++;
                    pad(out, indent);
                    break;
                case '}':
                case ']':
                    out.append('\n');
                    // Clamped at zero so extra closing brackets never give negative indentation.
                    indent = Math.max(0, indent - 1);
                    pad(out, indent);
                    out.append(c);
                    break;
                case ',':
                    out.append(c).append('\n');
                    pad(out, indent);
                    break;
                default:
                    out.append(c);
                    break;
            }
        }
        return out.toString();
    }

    private static void pad(StringBuilder out, int indent) {
        for (int i = 0; i < indent; i++) {
            out.append("    ");
        }
    }
}
