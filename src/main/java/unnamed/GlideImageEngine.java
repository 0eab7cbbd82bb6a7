package unnamed;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the photo picker; the picker in use draws its own thumbnails, so
 * the engine has nothing to load.
 */
public class GlideImageEngine implements ImageEngine {
}
