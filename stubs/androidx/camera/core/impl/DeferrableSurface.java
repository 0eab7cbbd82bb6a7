// Stand-in for CameraX's DeferrableSurface (CameraX is not served): a surface and the class of
// what it feeds.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    /**
     * Nothing sets it here, so getContainerClass always gives null; CameraX fills it through
     * setContainerClass.
     */
    private Class<?> containerClass;

    public Class<?> getContainerClass() {
        return containerClass;
    }
}
