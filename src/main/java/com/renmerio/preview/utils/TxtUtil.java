/*
 * Reads a local text file into a string and converts full-width characters to their ASCII forms.
 */
package com.renmerio.preview.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

public class TxtUtil {

    public static String getFileContent(String url) {
        String fileContent = "";
        try {
            URI uri = URI.create(url);
            File file = new File(uri);
            InputStream instream = new FileInputStream(file);
            if (instream != null) {
                InputStreamReader inputreader = new InputStreamReader(instream, "GB2312");
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                while ((line = buffreader.readLine()) != null) {
                    fileContent += line + "\n";
                }
                instream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileContent;
    }

    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space U+3000, which maps to an ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // U+FF01 to U+FF5E sit 65248 above ASCII 33 to 126, so full-width 'Ａ' (65313) becomes
            // 'A' (65).
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

}
