// Stand-in for Xamarin.Forms' Java peer FormsApplicationActivity, which can't be had: a plain Activity.
package md51558244f76c53b6aeda52c8a337f2c37;

import android.app.Activity;

/**
 * The body is empty here, unlike the Xamarin.Forms peer's native-backed overrides.
 */
public class FormsApplicationActivity
  extends Activity
{
}
