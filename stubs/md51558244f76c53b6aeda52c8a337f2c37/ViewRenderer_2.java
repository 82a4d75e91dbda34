// Stand-in for Xamarin.Forms' Java peer ViewRenderer_2, which can't be had: a plain ViewGroup with
// the three view constructors.
package md51558244f76c53b6aeda52c8a337f2c37;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ViewRenderer_2
  extends ViewGroup
{
  public ViewRenderer_2(Context context)
  {
    super(context);
  }

  public ViewRenderer_2(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ViewRenderer_2(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * This does nothing here, whereas the Xamarin.Forms peer passes onLayout on to a native
   * n_onLayout.
   */
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
  }
}
