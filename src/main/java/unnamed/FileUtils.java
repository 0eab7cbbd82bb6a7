/*
 * Static helpers that create a directory tree, read a whole file into a String, and write a String
 * to a file. Each one catches every Exception and logs it through TagLogger instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * 文件工具类
 *
 */
public class FileUtils
{
	/**
	 * 创建目录
	 *
	 * @param path
	 */
	public static void createDirectory(String path)
	{
		try
		{
			// A null or empty path does nothing, and an existing path is only logged.
			if (!TextUtils.isEmpty(path))
			{
				File file = new File(path);
				if (!file.exists())
				{
					// mkdirs also creates missing parents. A false result is logged, not thrown.
					boolean created = file.mkdirs();
					TagLogger.log("FileUtils", "", path, "created", Boolean.valueOf(created));
				}
				else
				{
					TagLogger.log("FileUtils", "path exists", path);
				}
			}
		}
		catch (Exception e)
		{
			TagLogger.logError("FileUtils", e);
		}
	}

	/**
	 * 读取文件
	 */
	public static String readFile(String path)
	{
		InputStreamReader inputStreamReader = null;
		// Stays "" when opening or reading fails, so callers never get null.
		String resultContent = "";
		try
		{
			// Decodes with the platform default charset, since none is passed.
			inputStreamReader = new InputStreamReader(new FileInputStream(path));
			// Reads 100 chars at a time. For example, a 250-char file takes reads of 100, 100 and
			// 50, then gets -1.
			char[] bf = new char[100];
			StringBuilder content = new StringBuilder("");
			int n = 0;
			while ((n = inputStreamReader.read(bf)) != -1)
			{
				content.append(bf, 0, n);
			}
			resultContent = content.toString();

			return resultContent;
		}
		catch (Exception e)
		{
			TagLogger.logError("FileUtils", e);
		}
		finally
		{
			try
			{
				if (inputStreamReader != null)
				{
					inputStreamReader.close();
				}
			}
			catch (Exception e)
			{
				TagLogger.logError("FileUtils", e);
			}
		}
		return resultContent;
	}

	/**
	 * 写入文件
	 */
	public static boolean writeFile(String path, String content)
	{
		FileWriter fileWriter = null;
		BufferedWriter bf = null;
		try
		{
			// Truncates any existing file at path. The parent directory must already exist.
			fileWriter = new FileWriter(new File(path));
			bf = new BufferedWriter(fileWriter);
			bf.write(content);
			bf.flush();

			return true;
		}
		catch (Exception e)
		{
			TagLogger.logError("FileUtils", e);
		}
		finally
		{
			try
			{
				// Closing bf also closes fileWriter. The later close only matters when bf was
				// never created.
				if (bf != null)
				{
					bf.close();
				}
			}
			catch (Exception e)
			{
				TagLogger.logError("FileUtils", e);
			}
			try
			{
				if (fileWriter != null)
				{
					fileWriter.close();
				}
			}
			catch (Exception e)
			{
				TagLogger.logError("FileUtils", e);
			}
		}
		// Reached only after an exception, so the write may have failed partway.
		return false;
	}
}
