/*
 * Blurs bitmaps with RenderScript's intrinsic blur script. prepare creates the RenderScript
 * context and script on first use, then sets the radius and allocates input and output buffers
 * shaped like the given bitmap. blur copies a source bitmap in, runs the script and copies the
 * result into the destination. release destroys everything, so prepare must succeed again before
 * the next blur.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurEngine {
    /**
     * Shared by all instances and computed once; it stays null until a call arrives with a
     * non-null context.
     */
    public static Boolean debuggable;
    private ScriptIntrinsicBlur blurScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;
    private RenderScript renderScript;

    public static boolean isDebuggable(Context context) {
        boolean z;
        if (debuggable == null && context != null) {
            // Tests the application-info flag bit with value 2, and the result is cached so later
            // calls can pass a null context.
            if ((context.getApplicationInfo().flags & 2) != 0) {
                z = true;
            } else {
                z = false;
            }
            debuggable = Boolean.valueOf(z);
        }
        // Boolean.valueOf returns the shared TRUE instance, so identity comparison works here; a
        // never-computed null yields false.
        if (debuggable == Boolean.TRUE) {
            return true;
        }
        return false;
    }

    @Override // unnamed.BlurEngine
    public void blur(Bitmap bitmap, Bitmap bitmap2) {
        this.inputAllocation.copyFrom(bitmap);
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(bitmap2);
    }

    @Override // unnamed.BlurEngine
    public boolean prepare(Context context, Bitmap bitmap, float f) {
        if (this.renderScript == null) {
            try {
                RenderScript script = RenderScript.create(context);
                this.renderScript = script;
                this.blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            } catch (RSRuntimeException e) {
                // In a debuggable app the failure is rethrown; otherwise partial state is
                // destroyed and false tells the caller this engine cannot be used.
                if (isDebuggable(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }
        // Set on every prepare, so a new radius takes effect without recreating the script;
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        this.blurScript.setRadius(f);
        this.inputAllocation = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        // The output takes the input's type, so both have the same size and element format for
        // forEach and copyTo.
        this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
        return true;
    }

    @Override // unnamed.BlurEngine
    public void release() {
        // Each resource is null-checked and then nulled, so release works after a failed prepare
        // and when called repeatedly; the allocations and script go before the context they were
        // created from.
        Allocation allocation = this.inputAllocation;
        if (allocation != null) {
            allocation.destroy();
            this.inputAllocation = null;
        }
        Allocation allocation2 = this.outputAllocation;
        if (allocation2 != null) {
            allocation2.destroy();
            this.outputAllocation = null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        if (scriptIntrinsicBlur != null) {
            scriptIntrinsicBlur.destroy();
            this.blurScript = null;
        }
        RenderScript script = this.renderScript;
        if (script != null) {
            script.destroy();
            this.renderScript = null;
        }
    }
}
