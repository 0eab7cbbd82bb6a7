/*
 * Reads a UTF-8 text file, located by a directory and a file name, into one string, and returns
 * null when the file does not exist.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils2 {
    
    public static String readFileContent(String filePath, String fileName) {
        File targetFile = null;
        StringBuilder targetFileStr = new StringBuilder("");
        BufferedReader br = null;
        try {
            targetFile = new File(filePath, fileName); //创建目标文件
            //判断文件是否存在
            if (!targetFile.exists()) {
                return null;
            } else {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(targetFile), "UTF-8")); //io操作
                String line = null;
                while ((line = br.readLine()) != null) { //读取目标文件内容
                    // readLine strips line terminators and none are added back, so the lines "a"
                    // and "b" yield "ab".
                    targetFileStr.append(line);
                }
                return targetFileStr.toString();
            }
        } catch (IOException e) {
            // read errors fall back to the content read so far
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Throwable th) {
            }
        }
        // Reached only after an IOException, returning the lines appended before it, possibly an
        // empty string.
        return targetFileStr.toString();
    }
}
