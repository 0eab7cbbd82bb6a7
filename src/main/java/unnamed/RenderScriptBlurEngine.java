/*
 * Blurs bitmaps with RenderScript's intrinsic blur, and prepare must run before blur. prepare
 * creates the RenderScript context and script once; on each call it then sets the radius and
 * builds input and output allocations from the given bitmap. blur copies pixels in, runs the
 * script and copies the result out. release frees all four native objects and sets them to null,
 * so a later prepare starts over.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊引擎，它是android提供的工具类
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RenderScriptBlurEngine implements BlurEngine {

    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;
    /**
     * Cached from the first non-null context and stays null until then.
     */
    public static Boolean debuggable;

    public static boolean isDebuggable(Context ctx) {
        if (debuggable == null && ctx != null) {
            debuggable = (ctx.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        // The reference comparison works because autoboxing true yields Boolean.TRUE. A null cache
        // gives false.
        return (debuggable == Boolean.TRUE);
    }

    @Override
    public void blur(Bitmap input, Bitmap output) {
        inputAllocation.copyFrom(input);
        blurScript.setInput(inputAllocation);

        // Finally save the modified bitmap data into the output bitmap.
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(output);

    }

    @Override
    public boolean prepare(Context context, Bitmap input, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                // U8_4 means four unsigned bytes per pixel, so input bitmaps must use that layout,
                // such as ARGB_8888.
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // In debuggable builds the failure is rethrown. Otherwise any partly created
                // objects are freed, and false reports that blurring is unavailable.
                if (isDebuggable(context)) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }
        blurScript.setRadius(radius);
        // Allocations are built on each prepare so their size matches the current input. The
        // output bitmap given to blur must have the same dimensions for copyTo.
        inputAllocation = Allocation.createFromBitmap(renderScript, input, Allocation. MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }
}
