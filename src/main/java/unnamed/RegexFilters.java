package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 正则表达式过滤器
 * 类似于CollectionUtils集合工类的removeAll和retainAll等操作，
 * 该类的方法是用于过滤列表中需要的或不需要的字符串，正则表达式语法请参考其他具体语法
 * <pre>
 * List< String> files = new ArrayList< String>();
 * files.add("git.jpg");
 * files.add("github.jpg");
 * files.add("git_hub.jpg");
 * files.add("svn.jpg");
 *
 * // 删除以git开头（不区分大小写）的字符串
 * RegexFilters.removeMatching(files, "(?iu)^git.*");
 * assertEquals(1, files.size());
 * assertEquals("svn.jpg", files.get(0));
 *
 * ......
 *
 * // 保留以git开头（不区分大小写）的字符串
 * RegexFilters.retainMatching(files, "(?iu)^git.*");
 * assertEquals(3, files.size());
 * assertEquals("git.jpg", files.get(0));
 * assertEquals("github.jpg", files.get(1));
 * assertEquals("git_hub.jpg", files.get(2));
 * </pre>
 */
public class RegexFilters {

    /**
     * 保留匹配的字符串，删除其他字符串
     *
     * @param files    源文件集合
     * @param prefixes 正则表达式条件
     */
    public static void retainMatching(Collection<String> files, String... prefixes) {
        retainMatching(files, Arrays.asList(prefixes));
    }

    /**
     * 保留匹配的字符串，删除其他字符串
     *
     * @param files    源文件集合
     * @param prefixes 正则表达式条件集合
     */
    public static void retainMatching(Collection<String> files, Collection<String> prefixes) {
        // With no patterns the collection is kept as it is, not emptied. removeMatching likewise
        // removes nothing.
        if (prefixes.isEmpty()) {
            return;
        }

        List<String> matched = new ArrayList<String>(files.size());

        for (String prefix : prefixes) {
            // Each pattern must match the whole string because matches() is used; a match on a
            // leading part alone does not count. An invalid pattern throws before files is
            // changed, since the collection is only edited at the end.
            Pattern pattern = Pattern.compile(prefix);

            for (String file : files) {
                if (pattern.matcher(file).matches()) {
                    // A string hit by several patterns is added more than once, and retainAll and
                    // removeAll treat the copies as one.
                    matched.add(file);
                }
            }
        }

        // Equal entries in files are kept or dropped together.
        files.retainAll(matched);
    }

    /**
     * 删除匹配的字符串，保留其他字符串
     *
     * @param files    源文件集合
     * @param prefixes 正则表达式条件
     */
    public static void removeMatching(Collection<String> files, String... prefixes) {
        removeMatching(files, Arrays.asList(prefixes));
    }

    /**
     * 删除匹配的字符串，保留其他字符串
     *
     * @param files    源文件集合
     * @param prefixes 正则表达式条件集合
     */
    public static void removeMatching(Collection<String> files, Collection<String> prefixes) {
        List<String> matched = new ArrayList<String>(files.size());

        for (String prefix : prefixes) {
            Pattern pattern = Pattern.compile(prefix);

            for (String file : files) {
                if (pattern.matcher(file).matches()) {
                    matched.add(file);
                }
            }
        }

        files.removeAll(matched);
    }

}
