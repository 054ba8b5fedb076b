/*
 * Loads a font resource as a Typeface via ResourcesCompat; the result may be null.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontUtils {
    @JvmStatic
    fun loadFont(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
