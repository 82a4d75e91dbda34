// Stand-in for Xamarin.Forms' Java peer EntryRenderer, which can't be had: a plain ViewRenderer_2.
package md51558244f76c53b6aeda52c8a337f2c37;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the Xamarin.Forms peer, these constructors never call TypeManager.Activate.
 */
public class EntryRenderer
  extends ViewRenderer_2
{
  public EntryRenderer(Context context)
  {
    super(context);
  }

  public EntryRenderer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public EntryRenderer(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
