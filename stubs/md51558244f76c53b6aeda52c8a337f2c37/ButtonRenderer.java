// Stand-in for Xamarin.Forms' Java peer ButtonRenderer, which can't be had: a plain ViewRenderer_2.
package md51558244f76c53b6aeda52c8a337f2c37;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the Xamarin.Forms peer, these constructors never call TypeManager.Activate.
 */
public class ButtonRenderer
  extends ViewRenderer_2
{
  public ButtonRenderer(Context context)
  {
    super(context);
  }

  public ButtonRenderer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ButtonRenderer(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
