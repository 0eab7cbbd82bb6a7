/*
 * Rewrites each class in the jar named by the first argument so that its references to old support
 * library names use the AndroidX names, and writes the results as loose class files under the
 * directory named by the second. The Remapper below turns one internal name into its new form, and
 * ASM's ClassRemapper applies it to every name while copying the class from a ClassReader into a
 * ClassWriter. Directories and non-class entries are never written.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Run by android.sh: the smart refresh layout AARs on Maven Central still name the old support library,
 * so their classes are rewritten to the AndroidX names (what the Jetifier does in an Android build).
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java IN.jar OUT_DIR
 */
public class Jetify {
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                for (String from : PACKAGES.keySet()) {
                    // The longest matching key wins, so "android/support/v4/view/ViewPager$1"
                    // takes the ViewPager key and becomes "androidx/viewpager/widget/ViewPager$1"
                    // instead of taking the v4/view package key.
                    if (name.startsWith(from) && (best == null || from.length() > best.length())) {
                        best = from;
                    }
                }
                // A name that matches no key comes back unchanged.
                return best == null ? name : PACKAGES.get(best) + name.substring(best.length());
            }
        };
        try (ZipFile zip = new ZipFile(args[0])) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    // Flag 0 means nothing is recomputed, because renaming leaves the code's
                    // frames and stack sizes valid, so they are copied as read.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(in).accept(new ClassRemapper(writer, remapper), 0);
                    Path out = Path.of(args[1], entry.getName());
                    Files.createDirectories(out.getParent());
                    Files.write(out, writer.toByteArray());
                }
            }
        }
    }
}
