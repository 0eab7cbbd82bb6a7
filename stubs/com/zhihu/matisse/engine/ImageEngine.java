// Stand-in for Matisse's ImageEngine: the thumbnail loader of Matisse's own grid. The system picker
// used here draws its own, so it asks nothing of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
