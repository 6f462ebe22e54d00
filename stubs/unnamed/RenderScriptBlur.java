// Stand-in for Dimezis BlurView's RenderScriptBlur: the RenderScript blur script and its buffers.
// Where RenderScript is missing (as on a JVM host), the script stays null and the blur is left out.
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Object renderScript;
    public Object blurScript;
    public Object outputAllocation;
    public int lastWidth = -1;
    public int lastHeight = -1;

    public RenderScriptBlur(Context context) {
        try {
            RenderScript script = RenderScript.create(context);
            renderScript = script;
            blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        } catch (Throwable e) {
            renderScript = null;
            blurScript = null;
        }
    }
}
