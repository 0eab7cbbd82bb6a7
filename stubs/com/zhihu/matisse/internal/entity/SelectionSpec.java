// Stand-in for Matisse's SelectionSpec (not served): the grid settings and image engine of the
// picker's own screens. The system picker used here (see SelectionCreator) doesn't set them.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.engine.ImageEngine;

public class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public int gridExpectedSize;
    public int spanCount = 3;
    public boolean capture;
    /**
     * Draws nothing by default, while Matisse's spec defaults to a Glide engine.
     */
    public ImageEngine imageEngine = new ImageEngine() {
    };

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
